/*
 * Holds a record-shaped map with one optional string field, value, whose presence is tracked by a
 * separate flag rather than by null, while other keys go to the inherited MapValueImpl storage.
 * Writing value sets the flag, and removing it clears both the flag and the field. The read paths
 * get, containsKey, entrySet, values, getKeys and size show value only while the flag is set. The
 * init routine sets no defaults, so a new map starts with value absent.
 */
package caltelin.azure_functions._0_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.api.BString;

public class $value$StringOutputBinding<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Does no field work. It checks for cancellation, restores its state from a popped frame on
     * resume, and returns null.
     */
    public static Object StringOutputBinding__init_(org.ballerinalang.jvm.scheduling.Strand strand, 
                                                            MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restore locals from the saved frame when the strand resumes.
        if (strand.resumeIndex > 0) {
            // Decrementing resumeIndex before indexing pops the frame most recently saved by the
            // default branch.
            StringOutputBinding__init_Frame frame = (StringOutputBinding__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }

        // State 0 falls into case 1 and breaks; states outside 0 to 3 save a frame and return.
        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Save locals to a frame so the strand can resume here.
                StringOutputBinding__init_Frame frame = new StringOutputBinding__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;

                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            // The presence flag, not the field, decides the result, so an absent value always
            // reads as null.
            case "value":
                if (!value$isPresent)
                    return null;
                else
                    return (V) value;
        }
        return super.get(key);
        
    }

    /**
     * Any write, including null, marks value present. A put of null therefore differs from remove:
     * afterwards containsKey reports true while get returns null.
     */
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "value":
                BString oldValue$value = this.value;
                this.value = (BString) value;
                this.value$isPresent = true;
                return (V) oldValue$value;
        }
        return super.putValue(key, value);
        
    }

    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        // The value entry is included only while the flag is set, ahead of the superclass entries.
        if (value$isPresent)
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("value"), value));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "value":
                // Reports the flag, so a value set to null still counts as present.
                return value$isPresent;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        Collection<V> values = new ArrayList<V>();
        if (value$isPresent)
            values.add((V) value);
        values.addAll(super.values());
        return values;
    }

    public int size(){
        int size = super.size();
        // Adds 1 only while value is present; for example, two extra keys with value set give 3.
        size = size + (value$isPresent ? 1 : 0);
        return size;
    }

    /**
     * Clearing is refused even though value is optional.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check runs first. Value can be removed: the flag is cleared, the field is nulled,
     * and the old field is returned, which is null if it was never set.
     */
    public V remove(Object key) {
        BString fieldName = (BString) key;
        super.validateFreezeStatus();
        switch (fieldName.getValue()) {
        case "value":
            
                value$isPresent = false;
                Object oldValue$value = value;
                value = null;
                return (V) oldValue$value;
        }
        return super.remove(key);
    }

    /**
     * Includes the value key only while the flag is set, then appends the superclass keys in a
     * BString array.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<K>();
        if (value$isPresent)
            keys.add((K) StringUtils.fromString("value"));
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Absent and set-to-null cannot be told apart from this field alone; value$isPresent decides.
     */
    BString value;
    boolean value$isPresent;

    public $value$StringOutputBinding(org.ballerinalang.jvm.values.TypedescValue type) {
        super(type);
    }

    public $value$StringOutputBinding(BType type) {
        super(type);
    }

    /**
     * Runs the init routine, which sets nothing, and discards its return value.
     */
    public static void $init(org.ballerinalang.jvm.scheduling.Strand strand, 
                                                            MapValue self) {
        StringOutputBinding__init_(strand, 
 self);
    }
}

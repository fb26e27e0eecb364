/*
 * Holds a record-shaped map with two required fields, schedule (a string) and runOnStartup (a
 * primitive boolean), while other keys go to the inherited MapValueImpl storage. The init routine
 * sets runOnStartup to true and gives schedule no default, so schedule stays null until it is
 * written. Reads list schedule before runOnStartup, and size always counts both fields. Neither
 * field can be removed, and clear is refused.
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
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.api.BString;

public class $value$TimerTriggerConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Applies the runOnStartup default on a strand. It checks for cancellation first and resumes
     * from a popped frame if one is pending. A normal run returns null.
     */
    public static Object TimerTriggerConfiguration__init_(org.ballerinalang.jvm.scheduling.Strand strand, 
                                                            MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean runOnStartup = false;
        BString $key$_2 = null;
        Object result = null;
        int state = 0;
        // Restore locals from the saved frame when the strand resumes.
        if (strand.resumeIndex > 0) {
            // Decrementing resumeIndex first pops the latest frame that the default branch pushed.
            TimerTriggerConfiguration__init_Frame frame = (TimerTriggerConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            runOnStartup = frame._2;
            $key$_2 = frame._4;
            state = frame.state;
        }

        // State 0 falls into case 1 and breaks; states outside 0 to 3 save a frame instead of
        // running.
        switch (state) {
            case 0:
                runOnStartup = true;
                // The local true is boxed to Boolean on its way into the map.
                self.populateInitialValue(new BmpStringValue("runOnStartup"), runOnStartup);
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Save locals to a frame so the strand can resume here.
                TimerTriggerConfiguration__init_Frame frame = new TimerTriggerConfiguration__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame._2 = runOnStartup;
                frame._4 = $key$_2;
                frame.state = state;

                // Pushes the frame and advances resumeIndex for the restore block to pop on the
                // next call.
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * RunOnStartup is boxed from its primitive field, so get never returns null for it, while
     * schedule can be null. A key that is not a BString throws ClassCastException.
     */
    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "runOnStartup":
                return (V) Boolean.valueOf(this.runOnStartup);
            case "schedule":
                return (V) schedule;
        }
        return super.get(key);
        
    }

    /**
     * A null runOnStartup throws NullPointerException when it is unboxed into the primitive field.
     * A non-Boolean value for runOnStartup, or a non-BString value for schedule, throws
     * ClassCastException.
     */
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "runOnStartup":
                // The old primitive is boxed so it can be returned as V.
                Boolean oldValue$runOnStartup = this.runOnStartup;
                this.runOnStartup = (Boolean) value;
                return (V) oldValue$runOnStartup;
            case "schedule":
                BString oldValue$schedule = this.schedule;
                this.schedule = (BString) value;
                return (V) oldValue$schedule;
        }
        return super.putValue(key, value);
        
    }

    /**
     * Lists schedule, then runOnStartup, ahead of the superclass entries; the LinkedHashSet
     * preserves this order.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("schedule"), schedule));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("runOnStartup"), Boolean.valueOf(runOnStartup)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Both fixed names count as present, even while schedule is null.
     */
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "runOnStartup":
                return true;
            case "schedule":
                return true;
        }
        return super.containsKey(key);
    }

    /**
     * Uses the same order as entrySet and getKeys, so positions match across the three.
     */
    public Collection<V> values() {
        Collection<V> values = new ArrayList<V>();
        values.add((V) schedule);
        values.add((V) Boolean.valueOf(runOnStartup));
        values.addAll(super.values());
        return values;
    }

    /**
     * Always adds 2 for the fixed fields; for example, no extra keys gives 2.
     */
    public int size(){
        int size = super.size();
        size = size + 2;
        return size;
    }

    public void clear() {
        // unsupported_operation : Field is not optional.
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check runs before the key is examined; both fixed names are refused, and other
     * keys go to the superclass.
     */
    public V remove(Object key) {
        BString fieldName = (BString) key;
        super.validateFreezeStatus();
        switch (fieldName.getValue()) {
        case "runOnStartup":
            
                // unsupported_operation : Field is not optional.
                throw new UnsupportedOperationException();
        case "schedule":
            
                // unsupported_operation : Field is not optional.
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Puts the fixed keys first, then the superclass keys, and returns them in a BString array
     * sized to the set.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<K>();
        keys.add((K) StringUtils.fromString("schedule"));
        keys.add((K) StringUtils.fromString("runOnStartup"));
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Backing storage for the fixed keys. RunOnStartup is primitive, so it can never hold null.
     */
    BString schedule;
    boolean runOnStartup;

    public $value$TimerTriggerConfiguration(org.ballerinalang.jvm.values.TypedescValue type) {
        super(type);
    }

    public $value$TimerTriggerConfiguration(BType type) {
        super(type);
    }

    /**
     * Runs the default-setting routine and discards its return value.
     */
    public static void $init(org.ballerinalang.jvm.scheduling.Strand strand, 
                                                            MapValue self) {
        TimerTriggerConfiguration__init_(strand, 
 self);
    }
}

/*
 * Represents a record with one optional byte-array field, value, as a map value. The field is held
 * as an ArrayValue with a presence flag, outside the inherited map storage. Each override handles
 * the "value" key itself and passes any other key to MapValueImpl. Every view — get, containsKey,
 * entrySet, values, size and getKeys — consults value$isPresent, so the key disappears everywhere
 * once it is removed. The init routine writes no fields and returns null.
 */
package caltelin.azure_functions._0_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$BytesOutputBinding <K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Stored array for key "value". It is cleared to null by remove together with its flag.
     */
    ArrayValue value;
    boolean value$isPresent;

    /**
     * Resumable init routine: it restores result, self and state from the top frame when
     * resumeIndex is above zero, otherwise it starts in state 0.
     */
    public static Object BytesOutputBinding__init_(Strand strand, MapValue self) {
        // Cancellation is checked before any frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;

        int state = 0;
        if (strand.resumeIndex > 0) {
            BytesOutputBinding__init_Frame frame = (BytesOutputBinding__init_Frame)strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }


        switch (state) {
            // State 0 falls through to case 1 and returns null. States 1 to 3 return the restored
            // result.
            case 0: 
                    result = null;
                    case 1: 
                    return result;
                    case 2: 
                    return result;
                    case 3: 
                    return result;
                    // Unknown states push a new frame holding result, self and state, so a later
                    // call can pop it.
                    default: 
                    BytesOutputBinding__init_Frame frame = new BytesOutputBinding__init_Frame();frame._1 = result;frame.$__self = self;frame.state = state;

                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
            }
        }

    @Override
    public V get(Object key) {
        // Casting the key to BString makes non-string keys throw ClassCastException.
        switch (((BString) key).getValue()) {
            case "value":
                // An absent value answers null directly rather than asking the parent.
                if (!value$isPresent) {
                    return null;
                }
                return (V) value;
            }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V newValue) {
        switch (((BString) key).getValue()) {
            case "value":
                ArrayValue old_valueVal = this.value;
                // The cast to ArrayValue makes any other value type throw here. The flag is set
                // even when null is written.
                this.value = (ArrayValue) newValue;
                value$isPresent = true;
                return (V) old_valueVal;
        }
        return super.putValue(key, newValue);
    }

    @Override
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        // Insertion order puts "value", when present, ahead of inherited entries.
        Set<java.util.Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        if (value$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("value"), (V) value));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "value":
            return value$isPresent;

        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        if (value$isPresent) {
            values.add((V) value);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // For example, one inherited key plus a present value gives 2.
        int count = super.size();
        if (value$isPresent) {
            count += 1;
        }
        return count;
    }

    @Override
    public void clear() {
        // Removal is allowed only one key at a time through remove.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key){
        String stringKey = ((BString) key).getValue();
        // The freeze check precedes any change to the flag or field.
        super.validateFreezeStatus();
        V returnValue;
        switch (stringKey) {
            case "value":
                // After removal get returns null, containsKey returns false, and the old array is
                // returned.
                value$isPresent = false;
                ArrayValue valueVal = this.value;
                this.value = null;
                returnValue = (V) valueVal;
            break;
            default:
                returnValue = super.remove(key);
                break;
        }
        return returnValue;
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        if (value$isPresent) {
            keys.add((K) StringUtils.fromString("value"));
        }
        keys.addAll(super.keySet());
        // The BString[] array type makes the K[] cast valid only for BString keys.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$BytesOutputBinding(TypedescValue type) {
        super(type);
    }

    public $value$BytesOutputBinding(BType type) {
        super(type);
    }


    /**
     * Runs the init routine and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        BytesOutputBinding__init_(strand, self);
    }
}

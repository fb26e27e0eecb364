/*
 * Represents a record with one optional field, name, as a map value. The field and its presence
 * flag live in Java fields rather than in the inherited map storage. Every map operation handles
 * the "name" key itself and passes all other keys to MapValueImpl. get, containsKey, entrySet,
 * values, size and getKeys all test name$isPresent, so a name that was never written, or was
 * removed, is absent from every view. The static init routine sets no fields and returns null, and
 * $init is its only caller here.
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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$BindingNameConfiguration <K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Holds the value for key "name". It is meaningful only while name$isPresent is true, because
     * remove nulls it and clears the flag together.
     */
    BString name;
    boolean name$isPresent;

    /**
     * Resumable init routine. When the strand's resumeIndex is above zero it restores locals from
     * a saved frame, then dispatches on the saved state. A fresh call starts in state 0.
     */
    public static Object BindingNameConfiguration__init_(Strand strand, MapValue self) {
        // A cancelled strand throws before any frame is popped, so resumeIndex is left unchanged.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;

        int state = 0;
        if (strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the topmost saved frame, restoring result, self
            // and state.
            BindingNameConfiguration__init_Frame frame = (BindingNameConfiguration__init_Frame)strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }


        switch (state) {
            // State 0 sets result to null and falls through into case 1, returning null. States 1
            // to 3 return the restored result as is.
            case 0: 
                    result = null;
                    case 1: 
                    return result;
                    case 2: 
                    return result;
                    case 3: 
                    return result;
                    // Any other state stores result, self and state in a new frame and
                    // post-increments resumeIndex, so the next call with resumeIndex above zero
                    // pops this same frame.
                    default: 
                    BindingNameConfiguration__init_Frame frame = new BindingNameConfiguration__init_Frame();frame._1 = result;frame.$__self = self;frame.state = state;

                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
            }
        }

    @Override
    public V get(Object key) {
        // The key is cast to BString, so a key of any other type throws ClassCastException here
        // and in the other overrides.
        switch (((BString) key).getValue()) {
            case "name":
                // An absent name yields null without consulting the inherited map.
                if (!name$isPresent) {
                    return null;
                }
                return (V) name;
            }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V newValue) {
        switch (((BString) key).getValue()) {
            case "name":
                BString old_nameVal = this.name;
                this.name = (BString) newValue;
                name$isPresent = true;
                return (V) old_nameVal;
        }
        return super.putValue(key, newValue);
    }

    @Override
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so "name", when present, precedes the inherited
        // entries.
        Set<java.util.Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        if (name$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("name"), (V) name));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "name":
            return name$isPresent;

        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        if (name$isPresent) {
            values.add((V) name);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // For example, two inherited keys plus a present name give 3; after removing name the
        // count is 2.
        int count = super.size();
        if (name$isPresent) {
            count += 1;
        }
        return count;
    }

    @Override
    public void clear() {
        // Entries can only be dropped key by key through remove.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key){
        String stringKey = ((BString) key).getValue();
        // The freeze check runs before the flag or field is touched.
        super.validateFreezeStatus();
        V returnValue;
        switch (stringKey) {
            case "name":
                // Clearing the flag makes get return null and lowers size by one; the old value is
                // handed back.
                name$isPresent = false;
                BString nameVal = this.name;
                this.name = null;
                returnValue = (V) nameVal;
            break;
            default:
                returnValue = super.remove(key);
                break;
        }
        return returnValue;
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        if (name$isPresent) {
            keys.add((K) StringUtils.fromString("name"));
        }
        keys.addAll(super.keySet());
        // The array's runtime type is BString[], so the cast to K[] holds only while keys are
        // BString.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$BindingNameConfiguration(TypedescValue type) {
        super(type);
    }

    public $value$BindingNameConfiguration(BType type) {
        super(type);
    }


    /**
     * Runs the init routine and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        BindingNameConfiguration__init_(strand, self);
    }
}

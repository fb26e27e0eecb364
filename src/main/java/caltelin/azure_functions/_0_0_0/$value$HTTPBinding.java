/*
 * Backs a record with a required integer statusCode and an optional string payload, keeping both
 * in Java fields while every other key is stored by the inherited map. Each overridden map
 * operation tests the two field names first and falls through to the superclass for anything else,
 * so the views list statusCode, then payload if set, then the map's own entries. payload$isPresent
 * is the state they share: putValue sets it, remove clears it, and the readers consult it. The
 * static $init runs HTTPBinding__init_ on a strand, which applies the statusCode default of 200.
 */
package caltelin.azure_functions._0_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Record value of the HTTPBinding type. Its fields are held in Java fields;
 * any other key goes to the underlying map.
 *
 * @param <K> the type of the field name
 * @param <V> the type of the field value
 */
public class $value$HTTPBinding<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Held as a primitive, so this field is never absent; it reads 0 until something is stored.
     */
    long statusCode;
    BString payload;
    /**
     * Tells an unset payload apart from a stored one, including a stored null; set by putValue,
     * cleared by remove, read by get, containsKey, entrySet, values, size and getKeys.
     */
    boolean payload$isPresent;

    /**
     * Record initializer run as a resumable strand function: a nonzero resumeIndex pops a saved
     * frame to restore the locals and state, and state 0 applies the defaults before falling into
     * the case-1 break and returning null.
     */
    public static Object HTTPBinding__init_(Strand strand, MapValue self) {
        // A cancelled strand aborts before any frame is restored or any default is applied.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        long statusCode = 0;
        BString payload = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            HTTPBinding__init_Frame frame = (HTTPBinding__init_Frame) (strand.frames[(--strand.resumeIndex)]);
            result = frame._1;
            self = frame.$__self;
            statusCode = frame._2;
            payload = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Applies statusCode's default of 200 through the map's initial-value entry point.
                self.populateInitialValue(new BmpStringValue("statusCode"), 200L);
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Save the current state so the strand can resume here
                HTTPBinding__init_Frame frame = new HTTPBinding__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame._2 = statusCode;
                frame._4 = payload;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast, and a null key fails on getValue, so only
        // string keys reach the switch.
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "payload":
                if (payload$isPresent) {
                    return (V) payload;
                } else {
                    return null;
                }
            case "statusCode":
                // Always boxed and returned, because a required int field has no absent state.
                return (V) Long.valueOf(statusCode);
            default:
                return super.get(key);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        String fieldName = ((BString) key).getValue();
        switch (fieldName) {
            case "payload":
                BString payload = this.payload;
                // A value that is not a BString fails this cast after the old value is read but
                // before the field or its flag changes.
                this.payload = (BString) value;
                // Storing payload makes it present, even when the stored value is null, so
                // containsKey then reports true.
                payload$isPresent = true;
                return (V) payload;
            case "statusCode":
                Long statusCode = this.statusCode;
                // anyToInt converts the incoming value to a long. The previous value is boxed on
                // return, so the first put on a record that holds no stored value returns 0 rather
                // than null.
                this.statusCode = TypeChecker.anyToInt(value);
                return (V) statusCode;
        }

        return super.putValue(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // statusCode always leads the set, followed by payload when it is present and then by the
        // map's own entries in their order.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("statusCode"), Long.valueOf(statusCode)));
        if (payload$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("payload"), payload));
        }

        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "payload":
                return payload$isPresent;
            case "statusCode":
                return true;
        }

        return super.containsKey(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) Long.valueOf(statusCode));
        if (payload$isPresent) {
            values.add((V) payload);
        }

        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Example: two extra map keys with payload set gives 2 + 1 + 1 = 4.
        int size = super.size();
        if (payload$isPresent) {
            size++;
        }

        // Counts statusCode, which is always present.
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        // Refused for every instance, since the required statusCode cannot be emptied.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before any field is touched, so a rejected removal leaves payload
        // and its flag unchanged.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "payload":
                payload$isPresent = false;
                BString payload = this.payload;
                // Nulling the field means an absent payload always reads null, so removing it
                // again returns null.
                this.payload = null;
                return (V) payload;
            case "statusCode":
                // statusCode is required, so its removal is refused.
                throw new UnsupportedOperationException();
        }

        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        // Insertion order matches entrySet: statusCode, payload if present, then the map's own
        // keys.
        Set<BString> keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("statusCode"));
        if (payload$isPresent) {
            keys.add(StringUtils.fromString("payload"));
        }

        keys.addAll((Set<BString>) super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$HTTPBinding(TypedescValue type) {
        super(type);
    }

    public $value$HTTPBinding(BType type) {
        super(type);
    }

    /**
     * Entry point for record initialization; the initializer's result is discarded.
     */
    public static void $init(Strand strand, MapValue self) {
        HTTPBinding__init_(strand, self);
    }
}

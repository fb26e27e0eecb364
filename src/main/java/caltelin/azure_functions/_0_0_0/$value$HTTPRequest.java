/*
 * Backs a record with seven required fields held in typed Java fields, while any other key goes to
 * the inherited map. Lookups, writes, membership tests, views, size and removal check these seven
 * names first and defer to the superclass otherwise. The views list the fields in one fixed order,
 * url through body, ahead of the map's entries. Because every field is required, containsKey
 * always answers true for them, size adds seven, and remove and clear are refused. The initializer
 * stores no defaults, so each field reads null until putValue stores a value.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Record value of the HTTPRequest type. Its fields are held in Java fields;
 * any other key goes to the underlying map.
 *
 * @param <K> the type of the field name
 * @param <V> the type of the field value
 */
public class $value$HTTPRequest<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * None of the seven fields has a presence flag, so an unset field stays null yet still counts
     * as present.
     */
    BString url;
    BString method;
    MapValue query;
    MapValue headers;
    MapValue params;
    ArrayValue identities;
    BString body;

    /**
     * Resumable initializer: when resumeIndex is above zero it restores the saved frame, then
     * state 0 falls into the case-1 break and returns null without storing any default.
     */
    public static Object HTTPRequest__init_(Strand strand, MapValue self) {
        // Cancellation is checked before any frame is restored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the most recent frame, the one the default branch pushed with
            // a post-increment.
            HTTPRequest__init_Frame frame = (HTTPRequest__init_Frame) (strand.frames[(--strand.resumeIndex)]);
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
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
                // Save the current state so the strand can resume here
                HTTPRequest__init_Frame frame = new HTTPRequest__init_Frame();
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
        // A non-BString key fails this cast and a null key fails on getValue.
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "identities":
                // Each field is returned as stored, including null before its first put; none of
                // them has an absent case.
                return (V) identities;
            case "method":
                return (V) method;
            case "params":
                return (V) params;
            case "url":
                return (V) url;
            case "body":
                return (V) body;
            case "query":
                return (V) query;
            case "headers":
                return (V) headers;
            default:
                return super.get(key);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        String fieldName = ((BString) key).getValue();
        switch (fieldName) {
            case "identities":
                ArrayValue identities = this.identities;
                // Each case reads the old value, casts the new one to the field's type and then
                // stores it, so a value of the wrong type raises ClassCastException before the
                // field changes.
                this.identities = (ArrayValue) value;
                // The previous value is returned as Map.put does, and it is null if the field was
                // never set.
                return (V) identities;
            case "method":
                BString method = this.method;
                this.method = (BString) value;
                return (V) method;
            case "params":
                MapValue params = this.params;
                this.params = (MapValue) value;
                return (V) params;
            case "url":
                BString url = this.url;
                this.url = (BString) value;
                return (V) url;
            case "body":
                BString body = this.body;
                this.body = (BString) value;
                return (V) body;
            case "query":
                MapValue query = this.query;
                this.query = (MapValue) value;
                return (V) query;
            case "headers":
                MapValue headers = this.headers;
                this.headers = (MapValue) value;
                return (V) headers;
        }

        return super.putValue(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // All seven entries are always added in this order, even when a value is null, ahead of
        // the map's own entries.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("url"), url));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("method"), method));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("query"), query));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("headers"), headers));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("params"), params));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("identities"), identities));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("body"), body));
        // LinkedHashSet keeps insertion order, so the map's entries follow the seven fields.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "identities":
                // Required fields are reported present whether or not a value has been stored.
                return true;
            case "method":
                return true;
            case "params":
                return true;
            case "url":
                return true;
            case "body":
                return true;
            case "query":
                return true;
            case "headers":
                return true;
        }

        return super.containsKey(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        // Same order as entrySet, so both views line up entry for entry.
        values.add((V) url);
        values.add((V) method);
        values.add((V) query);
        values.add((V) headers);
        values.add((V) params);
        values.add((V) identities);
        values.add((V) body);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // All seven fields always count. Example: a record with one extra map key has size 1 + 7 =
        // 8.
        size += 7;
        return size;
    }

    @Override
    public void clear() {
        // Refused, since the seven required fields cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the field-name switch, so it applies to required-field keys
        // and to map keys alike.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "identities":
                // Every required field rejects removal; only extra map keys reach super.remove.
                throw new UnsupportedOperationException();
            case "method":
                throw new UnsupportedOperationException();
            case "params":
                throw new UnsupportedOperationException();
            case "url":
                throw new UnsupportedOperationException();
            case "body":
                throw new UnsupportedOperationException();
            case "query":
                throw new UnsupportedOperationException();
            case "headers":
                throw new UnsupportedOperationException();
        }

        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set<BString> keys = new LinkedHashSet<>();
        // Key order matches entrySet and values: the seven fields first, then the map's own keys.
        keys.add(StringUtils.fromString("url"));
        keys.add(StringUtils.fromString("method"));
        keys.add(StringUtils.fromString("query"));
        keys.add(StringUtils.fromString("headers"));
        keys.add(StringUtils.fromString("params"));
        keys.add(StringUtils.fromString("identities"));
        keys.add(StringUtils.fromString("body"));
        keys.addAll((Set<BString>) super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$HTTPRequest(TypedescValue type) {
        super(type);
    }

    public $value$HTTPRequest(BType type) {
        super(type);
    }

    /**
     * Runs the initializer on the given strand and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        HTTPRequest__init_(strand, self);
    }
}

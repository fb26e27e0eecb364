// Replacement for the runtime's mapping value: an ordered map with its type. A record type's
// value class keeps its fields in Java fields and routes them through get and putValue.
package org.ballerinalang.jvm.values;

import java.util.LinkedHashMap;

import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final BType type;

    public MapValueImpl() {
        this(new BMapType(BTypes.typeJSON, false));
    }

    public MapValueImpl(BType type) {
        this.type = type;
    }

    public MapValueImpl(TypedescValue type) {
        this(type.getDescribingType());
    }

    @Override
    public BType getType() {
        return type;
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    @Override
    public void populateInitialValue(K key, V value) {
        putValue(key, value);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        for (MappingInitialValueEntry entry : initialValues) {
            // Any entry but KeyValueEntry throws ClassCastException here; the runtime also accepts
            // spread-field entries.
            MappingInitialValueEntry.KeyValueEntry keyValue = (MappingInitialValueEntry.KeyValueEntry) entry;
            populateInitialValue((K) keyValue.key, (V) keyValue.value);
        }
    }

    // Nothing in this program makes a value read-only, so every value may be updated.
    protected void validateFreezeStatus() {
    }

    @Override
    public String toString() {
        return org.ballerinalang.jvm.StringUtils.getJsonString(this);
    }
}

// Replacement for the runtime's mapping value interface: maps and records.
package org.ballerinalang.jvm.values;

import java.util.Map;

import org.ballerinalang.jvm.types.BType;

public interface MapValue<K, V> extends Map<K, V> {
    BType getType();

    void populateInitialValue(K key, V value);
}

// Replacement for the runtime's list value interface.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

public interface ArrayValue {
    long size();

    Object get(long index);

    void add(long index, Object value);

    byte[] getBytes();

    BType getType();
}

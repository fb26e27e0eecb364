// Replacement for the runtime's list value: members in order; a byte array keeps each byte as
// an int from 0 to 255.
package org.ballerinalang.jvm.values;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

public class ArrayValueImpl implements ArrayValue {
    private final BArrayType type;
    private final List<Object> values = new ArrayList<>();

    public ArrayValueImpl(BArrayType type, long size, ListInitialValueEntry[] initialValues) {
        this.type = type;
        for (ListInitialValueEntry entry : initialValues) {
            values.add(((ListInitialValueEntry.ExpressionEntry) entry).value);
        }
    }

    public ArrayValueImpl(byte[] bytes) {
        this.type = new BArrayType(BTypes.typeByte, -1, false);
        for (byte b : bytes) {
            values.add((long) (b & 0xff));
        }
    }

    @Override
    public long size() {
        return values.size();
    }

    @Override
    public Object get(long index) {
        // Out of range gives Java's IndexOutOfBoundsException, not the runtime's error value.
        return values.get((int) index);
    }

    // Storing at the end appends; storing past it fills the gap with nil.
    @Override
    public void add(long index, Object value) {
        // The runtime fills with the element type's default, such as 0 for int[], not nil.
        while (values.size() < index) {
            values.add(null);
        }
        if (index == values.size()) {
            values.add(value);
        } else {
            values.set((int) index, value);
        }
    }

    @Override
    public byte[] getBytes() {
        byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (long) (Long) values.get(i);
        }
        return bytes;
    }

    @Override
    public BType getType() {
        return type;
    }

    @Override
    public String toString() {
        return org.ballerinalang.jvm.StringUtils.getJsonString(this);
    }
}

// Replacement for the runtime's array type: a list whose members all belong to one type.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ListInitialValueEntry;

public class BArrayType extends BType {
    private final BType elementType;

    /**
     * The size and read-only flag are ignored, so a fixed-length array type accepts lists of any
     * length.
     */
    public BArrayType(BType elementType, int size, boolean readonly) {
        super(elementType.getName() + "[]");
        this.elementType = elementType;
    }

    @Override
    public boolean contains(Object value) {
        if (!(value instanceof ArrayValue)) {
            return false;
        }
        ArrayValue array = (ArrayValue) value;
        for (long i = 0; i < array.size(); i++) {
            if (!elementType.contains(array.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object convert(Object value) {
        if (!(value instanceof ArrayValue)) {
            return super.convert(value);
        }
        ArrayValue source = (ArrayValue) value;
        ArrayValue array = new ArrayValueImpl(this, -1, new ListInitialValueEntry[0]);
        for (long i = 0; i < source.size(); i++) {
            array.add(i, elementType.convert(source.get(i)));
        }
        return array;
    }
}

// Replacement for the runtime's basic types (int, string, boolean, ...): a name and a test.
package org.ballerinalang.jvm.types;

import java.util.function.Predicate;

public class BSimpleType extends BType {
    private final Predicate<Object> test;

    public BSimpleType(String typeName, Predicate<Object> test) {
        super(typeName);
        this.test = test;
    }

    @Override
    public boolean contains(Object value) {
        return test.test(value);
    }

    @Override
    public Object convert(Object value) {
        // A JSON number without a fraction is read as an int; a float field takes it as well.
        if (this == BTypes.typeFloat && value instanceof Long) {
            return ((Long) value).doubleValue();
        }
        return super.convert(value);
    }
}

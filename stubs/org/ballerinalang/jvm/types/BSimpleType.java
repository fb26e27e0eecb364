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
}

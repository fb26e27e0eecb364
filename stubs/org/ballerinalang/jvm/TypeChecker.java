// Replacement for the runtime's type checks and value comparison.
package org.ballerinalang.jvm;

import java.util.Objects;

import org.ballerinalang.jvm.types.BType;

public class TypeChecker {

    public static boolean checkIsType(Object value, BType type) {
        return type.contains(value);
    }

    public static long anyToInt(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return ((Number) value).longValue();
    }

    public static boolean isEqual(Object lhs, Object rhs) {
        // A list equals only itself here, unlike the runtime's member-by-member equality.
        return Objects.equals(lhs, rhs);
    }
}

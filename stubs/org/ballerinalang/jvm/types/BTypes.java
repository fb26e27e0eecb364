// Replacement for the runtime's basic type constants.
package org.ballerinalang.jvm.types;

import java.math.BigDecimal;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class BTypes {
    public static final BType typeInt = new BSimpleType("int", value -> value instanceof Long);
    public static final BType typeByte = new BSimpleType("byte",
            value -> value instanceof Long && (Long) value >= 0 && (Long) value <= 255);
    public static final BType typeBoolean = new BSimpleType("boolean", value -> value instanceof Boolean);
    public static final BType typeString = new BSimpleType("string", value -> value instanceof BString);
    public static final BType typeNull = new BSimpleType("()", value -> value == null);
    public static final BType typeError = new BSimpleType("error", value -> value instanceof ErrorValue);
    public static final BType typeAny = new BSimpleType("any", value -> !(value instanceof ErrorValue));
    public static final BType typeJSON = new BSimpleType("json", BTypes::isJson);
    /**
     * Here anydata runs the same test as json, while the runtime's anydata also admits XML and
     * tables.
     */
    public static final BType typeAnydata = new BSimpleType("anydata", BTypes::isJson);

    private static boolean isJson(Object value) {
        if (value instanceof MapValue) {
            return ((MapValue<?, ?>) value).values().stream().allMatch(BTypes::isJson);
        }
        if (value instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) value;
            for (long i = 0; i < array.size(); i++) {
                if (!isJson(array.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return value == null || value instanceof Long || value instanceof BigDecimal || value instanceof Double
                || value instanceof Boolean || value instanceof BString;
    }
}

// Replacement for the value language module: JSON text, conversion to a type, merging JSON.
package ballerina.lang_value._1_0_0;

import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.JSONParser;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class value_ {

    // Gives the JSON value that the text holds, or an error when it is not JSON.
    public static Object fromJsonString(Strand strand, BString text, boolean textIsGiven) {
        try {
            return JSONParser.parse(text.getValue());
        } catch (ErrorValue e) {
            return e;
        }
    }

    // Gives a copy of the value converted to the described type, or an error when it does not fit.
    public static Object cloneWithType(Strand strand, Object value, boolean valueIsGiven, TypedescValue type,
                                       boolean typeIsGiven) {
        try {
            return type.getDescribingType().convert(cloneValue(value));
        } catch (ErrorValue e) {
            return e;
        }
    }

    // Copies mappings and lists member by member, so the copy shares nothing that can change.
    private static Object cloneValue(Object value) {
        if (value instanceof MapValue) {
            MapValue<Object, Object> map = (MapValue<Object, Object>) value;
            MapValue<Object, Object> copy = map.getType() instanceof BRecordType
                    ? (MapValue<Object, Object>) ((BRecordType) map.getType()).typedesc.instantiate(new Strand(),
                            new MappingInitialValueEntry[0])
                    : new MapValueImpl<>(map.getType());
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                copy.put(entry.getKey(), cloneValue(entry.getValue()));
            }
            return copy;
        }
        if (value instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) value;
            ArrayValue copy = new ArrayValueImpl((BArrayType) array.getType(), -1, new ListInitialValueEntry[0]);
            for (long i = 0; i < array.size(); i++) {
                copy.add(i, cloneValue(array.get(i)));
            }
            return copy;
        }
        return value;
    }

    // Merges two JSON values: nil gives the other; two mappings merge key by key, in place of the
    // first; any other pair is an error.
    public static Object mergeJson(Strand strand, Object value, boolean valueIsGiven, Object other,
                                   boolean otherIsGiven) {
        if (value == null) {
            return other;
        }
        if (other == null) {
            return value;
        }
        if (!(value instanceof MapValue) || !(other instanceof MapValue)) {
            return BallerinaErrors.createError("cannot merge JSON values of types '"
                    + StringUtils.getJsonString(value) + "' and '" + StringUtils.getJsonString(other) + "'");
        }
        MapValue<Object, Object> target = (MapValue<Object, Object>) value;
        for (Map.Entry<Object, Object> entry : ((MapValue<Object, Object>) other).entrySet()) {
            Object merged = mergeJson(strand, target.get(entry.getKey()), true, entry.getValue(), true);
            if (merged instanceof ErrorValue) {
                return merged;
            }
            target.put(entry.getKey(), merged);
        }
        return target;
    }
}

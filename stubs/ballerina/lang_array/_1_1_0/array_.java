// Replacement for the array language module: base64 and mapping a function over a list.
package ballerina.lang_array._1_1_0;

import java.util.Base64;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.api.BString;

public class array_ {

    // Gives the bytes that base64 text stands for, or an error when it is not base64.
    public static Object fromBase64(Strand strand, BString text, boolean textIsGiven) {
        try {
            return new ArrayValueImpl(Base64.getDecoder().decode(text.getValue()));
        } catch (IllegalArgumentException e) {
            return BallerinaErrors.createError("invalid base64 text: " + e.getMessage());
        }
    }

    public static BString toBase64(Strand strand, ArrayValue bytes, boolean bytesIsGiven) {
        return StringUtils.fromString(Base64.getEncoder().encodeToString(bytes.getBytes()));
    }

    // Gives a new list of the function's result for each member, in order.
    public static ArrayValue map(Strand strand, ArrayValue list, boolean listIsGiven, FPValue function,
                                 boolean functionIsGiven) {
        ArrayValue result = new ArrayValueImpl(new BArrayType(function.getType().retType, -1, false), -1,
                new ListInitialValueEntry[0]);
        for (long i = 0; i < list.size(); i++) {
            result.add(i, function.call(new Object[]{strand, list.get(i), true}));
        }
        return result;
    }
}

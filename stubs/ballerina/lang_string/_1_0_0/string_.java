// Replacement for the string language module.
package ballerina.lang_string._1_0_0;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

public class string_ {

    // Gives the text that UTF-8 bytes encode, or an error when they are not UTF-8.
    public static Object fromBytes(Strand strand, ArrayValue bytes, boolean bytesIsGiven) {
        try {
            return StringUtils.fromString(StandardCharsets.UTF_8.newDecoder()
                    .decode(ByteBuffer.wrap(bytes.getBytes())).toString());
        } catch (CharacterCodingException e) {
            return BallerinaErrors.createError("invalid UTF-8 bytes");
        }
    }
}

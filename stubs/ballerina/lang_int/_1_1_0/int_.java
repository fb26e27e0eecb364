// Replacement for the int language module.
package ballerina.lang_int._1_1_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.api.BString;

public class int_ {

    // Gives the int that the text names, or an error when the text is not a decimal int.
    public static Object fromString(Strand strand, BString text, boolean textIsGiven) {
        try {
            return Long.parseLong(text.getValue());
        } catch (NumberFormatException e) {
            return BallerinaErrors.createError("'string' value '" + text.getValue() + "' cannot be converted to 'int'");
        }
    }
}

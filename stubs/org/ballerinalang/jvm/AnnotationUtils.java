// Replacement for the runtime's annotation helper.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;

public class AnnotationUtils {

    // Annotations on a function value are kept in the annotation data under its name; nothing
    // in this program reads them from the function value, so it takes none.
    public static void processFPValueAnnotations(FPValue fpValue, MapValue globalAnnotMap, String name) {
    }
}

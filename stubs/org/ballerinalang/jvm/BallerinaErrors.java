// Replacement for the runtime's error factory.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.ErrorValue;

public class BallerinaErrors {

    public static ErrorValue createError(String message) {
        // Holds only this text, with no detail mapping.
        return new ErrorValue(StringUtils.fromString(message));
    }

    public static ErrorValue createCancelledFutureError() {
        return createError("{ballerina}FutureAlreadyCancelled");
    }
}

// Replacement for the runtime's error value: a message; thrown, it is a panic.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BString;

public class ErrorValue extends RuntimeException {
    public ErrorValue(BString message) {
        super(message.getValue(), null, false, false);
    }

    @Override
    public String toString() {
        return "error " + getMessage();
    }
}

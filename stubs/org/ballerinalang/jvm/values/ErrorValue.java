// Replacement for the runtime's error value: a message and optional detail, thrown as a panic.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BString;

public class ErrorValue extends RuntimeException {
    private final BString reason;
    private final Object details;

    public ErrorValue(BString reason, Object details) {
        super(reason.getValue(), null, false, false);
        this.reason = reason;
        this.details = details;
    }

    public BString getReason() {
        return reason;
    }

    public Object getDetails() {
        return details;
    }

    @Override
    public String toString() {
        return details == null ? "error " + reason.getValue() : "error " + reason.getValue() + " " + details;
    }
}

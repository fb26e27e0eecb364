// Replacement for the runtime's type descriptor: each type tells whether a value belongs to it
// and converts a JSON value into a value of the type.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;

public abstract class BType {
    protected final String typeName;

    protected BType(String typeName) {
        this.typeName = typeName;
    }

    public String getName() {
        return typeName;
    }

    public abstract boolean contains(Object value);

    // A value that already belongs to the type is kept; structured types build a new value.
    public Object convert(Object value) {
        if (contains(value)) {
            return value;
        }
        throw BallerinaErrors.createError("'" + StringUtils.getJsonString(value)
                + "' cannot be converted to '" + typeName + "'");
    }

    @Override
    public String toString() {
        return typeName;
    }
}

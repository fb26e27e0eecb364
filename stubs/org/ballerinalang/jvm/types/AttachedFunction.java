// Replacement for the runtime's method of an object or service type, with its annotations.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.MapValue;

public class AttachedFunction {
    public final String funcName;
    public MapValue<?, ?> annotations;

    public AttachedFunction(String funcName, BObjectType parent, BFunctionType type, int flags) {
        // Only the name is kept; the runtime keeps the parent, type and flags too.
        this.funcName = funcName;
    }
}

// Replacement for the runtime's function type.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.FPValue;

public class BFunctionType extends BType {
    public final BType retType;

    public BFunctionType(BType[] paramTypes, BType restType, BType retType) {
        super("function");
        this.retType = retType;
    }

    @Override
    public boolean contains(Object value) {
        // Any function value fits, whatever its signature.
        return value instanceof FPValue;
    }
}

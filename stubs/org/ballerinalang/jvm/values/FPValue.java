// Replacement for the runtime's function value: a Java function whose args[0] is the strand.
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BFunctionType;

public class FPValue {
    final Function<Object[], Object> function;
    final BFunctionType type;

    public FPValue(Function<Object[], Object> function, BFunctionType type, String strandName, boolean isConcurrent) {
        this.function = function;
        this.type = type;
    }

    public Object call(Object[] args) {
        return function.apply(args);
    }

    public BFunctionType getType() {
        return type;
    }
}

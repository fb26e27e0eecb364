// Replacement for the runtime's union type: a value belongs when it belongs to a member.
package org.ballerinalang.jvm.types;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.ballerinalang.jvm.values.ErrorValue;

public class BUnionType extends BType {
    private final BType[] memberTypes;

    public BUnionType(BType[] memberTypes, int typeFlags, boolean readonly) {
        super(Arrays.stream(memberTypes).map(BType::getName).collect(Collectors.joining("|")));
        this.memberTypes = memberTypes;
    }

    @Override
    public boolean contains(Object value) {
        return Arrays.stream(memberTypes).anyMatch(member -> member.contains(value));
    }

    @Override
    public Object convert(Object value) {
        if (contains(value)) {
            return value;
        }
        for (BType member : memberTypes) {
            try {
                return member.convert(value);
            } catch (ErrorValue e) {
                // the next member may take it
            }
        }
        return super.convert(value);
    }
}

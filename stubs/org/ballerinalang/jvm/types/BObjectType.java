// Replacement for the runtime's object type: a value belongs when it was made with this type.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.ObjectValue;

public class BObjectType extends BType {
    public AttachedFunction[] attachedFunctions = new AttachedFunction[0];

    public BObjectType(String typeName, BPackage pkg, int flags) {
        super(typeName);
    }

    @Override
    public boolean contains(Object value) {
        // Only values made with this very type belong, whereas the runtime types objects
        // structurally.
        return value instanceof ObjectValue && ((ObjectValue) value).getType() == this;
    }
}

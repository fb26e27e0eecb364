// Replacement for the runtime's base of object values: the type and the fields by name.
package org.ballerinalang.jvm.values;

import java.util.HashMap;
import java.util.Map;

import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.api.BString;

public abstract class AbstractObjectValue implements ObjectValue {
    private final BObjectType type;
    private final Map<String, Object> fields = new HashMap<>();

    public AbstractObjectValue(BObjectType type) {
        this.type = type;
    }

    @Override
    public Object get(BString fieldName) {
        return fields.get(fieldName.getValue());
    }

    @Override
    public void set(BString fieldName, Object value) {
        fields.put(fieldName.getValue(), value);
    }

    @Override
    public BObjectType getType() {
        return type;
    }
}

// Replacement for the runtime's map type: a map whose values all belong to one type.
package org.ballerinalang.jvm.types;

import java.util.Map;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class BMapType extends BType {
    private final BType constraint;

    public BMapType(BType constraint, boolean readonly) {
        super("map<" + constraint.getName() + ">");
        this.constraint = constraint;
    }

    @Override
    public boolean contains(Object value) {
        // Membership is judged by the current members, not by the map's own type as in the
        // runtime.
        return value instanceof MapValue
                && ((MapValue<?, ?>) value).values().stream().allMatch(constraint::contains);
    }

    @Override
    public Object convert(Object value) {
        if (!(value instanceof MapValue)) {
            return super.convert(value);
        }
        MapValueImpl<Object, Object> map = new MapValueImpl<>(this);
        for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) value).entrySet()) {
            map.put(entry.getKey(), constraint.convert(entry.getValue()));
        }
        return map;
    }
}

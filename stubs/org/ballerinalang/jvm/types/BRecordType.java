// Replacement for the runtime's record type: its fields, and the type descriptor that creates
// its values with their defaults.
package org.ballerinalang.jvm.types;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class BRecordType extends BType {
    public final boolean sealed;
    public Map<String, BField> fields = new LinkedHashMap<>();
    public TypedescValue typedesc;

    public BRecordType(String typeName, BPackage pkg, int flags, boolean sealed) {
        super(typeName);
        this.sealed = sealed;
    }

    @Override
    public boolean contains(Object value) {
        // Only mappings made with this very type belong; the runtime also takes other record types
        // whose fields fit.
        return value instanceof MapValue && ((MapValue<?, ?>) value).getType() == this;
    }

    // A mapping converts field by field into a new record that starts with the defaults; a
    // required field that stays unset, or an extra field of a closed record, is an error.
    @Override
    public Object convert(Object value) {
        if (contains(value) || !(value instanceof MapValue)) {
            return super.convert(value);
        }
        MapValue<BString, Object> source = (MapValue<BString, Object>) value;
        MapValue<BString, Object> record = (MapValue<BString, Object>) typedesc.instantiate(new Strand(),
                new MappingInitialValueEntry[0]);
        for (Map.Entry<BString, Object> entry : source.entrySet()) {
            BField field = fields.get(entry.getKey().getValue());
            if (field == null && sealed) {
                throw BallerinaErrors.createError("field '" + entry.getKey().getValue()
                        + "' cannot be added to the closed record '" + typeName + "'");
            }
            record.put(entry.getKey(), field == null ? entry.getValue() : field.type.convert(entry.getValue()));
        }
        for (BField field : fields.values()) {
            BString key = StringUtils.fromString(field.name);
            if (field.required && !source.containsKey(key) && record.get(key) == null
                    && !field.type.contains(null)) {
                throw BallerinaErrors.createError("missing required field '" + field.name + "' of type '"
                        + field.type.getName() + "' in record '" + typeName + "'");
            }
        }
        return record;
    }
}

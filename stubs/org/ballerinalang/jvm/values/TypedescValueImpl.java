// Replacement for the runtime's type descriptor value. A record type's own descriptor class
// overrides instantiate to run the record's defaults; this one makes plain maps.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class TypedescValueImpl implements TypedescValue {
    final BType describingType;
    public MapValue[] closures;

    public TypedescValueImpl(BType describingType, MapValue[] closures) {
        this.describingType = describingType;
        this.closures = closures;
    }

    @Override
    public BType getDescribingType() {
        return describingType;
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        MapValueImpl<Object, Object> map = new MapValueImpl<>(describingType);
        map.populateInitialValues((MappingInitialValueEntry[]) initialValues);
        return map;
    }
}

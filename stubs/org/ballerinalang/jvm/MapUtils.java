// Replacement for the runtime's map store helper.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class MapUtils {

    public static void handleMapStore(MapValue<BString, Object> mapValue, BString fieldName, Object value) {
        // Unlike the runtime, this stores the value without checking it fits the map's or record's
        // field type.
        mapValue.put(fieldName, value);
    }
}

// Replacement for the map language module.
package ballerina.lang_map._1_1_0;

import java.util.Map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;

public class map_ {

    public static ArrayValue keys(Strand strand, MapValue<?, ?> map, boolean mapIsGiven) {
        ArrayValue keys = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), -1,
                new ListInitialValueEntry[0]);
        // A record keeps its fields out of the map's own key set; its entries list them all.
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            keys.add(keys.size(), entry.getKey());
        }
        return keys;
    }
}

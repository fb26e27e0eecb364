// Replacement for the runtime's service type: its methods and the annotations that a listener
// reads to route requests.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;

public class BServiceType extends BObjectType {
    public MapValue<?, ?> annotations;

    public BServiceType(String typeName, BPackage pkg, int flags) {
        super(typeName, pkg, flags);
    }

    // The annotation data holds, under the type's name and under "name.method", a function that
    // builds the annotation values; it is run here once.
    public void setAttachedFuncsAndProcessAnnots(MapValue globalAnnotMap, Strand strand, BServiceType originalType,
                                                 AttachedFunction[] attachedFunctions) {
        this.attachedFunctions = attachedFunctions;
        this.annotations = annotationsOf(globalAnnotMap, strand, typeName);
        for (AttachedFunction function : attachedFunctions) {
            function.annotations = annotationsOf(globalAnnotMap, strand, typeName + "." + function.funcName);
        }
    }

    private static MapValue<?, ?> annotationsOf(MapValue globalAnnotMap, Strand strand, String key) {
        Object annotFunc = globalAnnotMap.get(StringUtils.fromString(key));
        if (annotFunc == null) {
            return null;
        }
        return (MapValue<?, ?>) ((FPValue) annotFunc).call(new Object[]{strand});
    }
}

package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals and resume state of a suspended annotation function.
public class $annot_func$2Frame {
    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public Object _4;
    public boolean _5;
    /**
     * The resume state picks the step to carry on from; these five slots are all the locals that
     * step can read.
     */
    public int state;
}

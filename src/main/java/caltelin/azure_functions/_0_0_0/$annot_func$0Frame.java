package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals and resume state of a suspended annotation function.
public class $annot_func$0Frame {
    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public TypedescValue _5;
    public MapValue _6;
    public BString _7;
    public BString _8;
    public Object _9;
    /**
     * The resume state is kept beside the saved locals, so a suspended call can carry on from the
     * step where it stopped.
     */
    public int state;
}

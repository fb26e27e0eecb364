/*
 * Holds a call's working values as public fields while it is suspended, including two type
 * descriptors and two error values; no methods act on them.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals of a suspended call; state is where it resumes.
public class setBallerinaValueAsJsonReturnFrame {

    public Object _0;
    public MapValue _1;

    public boolean _syn0;
    public Object _2;

    public boolean _syn1;
    public Object _3;

    public BString _6;

    public Object _7;
    public Object _8;

    public Object _10;
    public Object _11;

    /**
     * Type descriptor values, not instances of the types they describe.
     */
    public TypedescValue _14;
    public TypedescValue _15;
    public Object _16;

    public boolean _17;

    public Object _19;

    public ErrorValue _25;

    public Object _32;
    public Object _34;

    public ErrorValue _39;

    /**
     * 0 on a new frame.
     */
    public int state;
}

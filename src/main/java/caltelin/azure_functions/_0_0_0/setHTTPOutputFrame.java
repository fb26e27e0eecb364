/*
 * Keeps a call's working values across a suspension as public fields and has no methods. The
 * fields include four maps, a type descriptor, a long and two error values, plus strings, booleans
 * and untyped objects.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals of a suspended call; state is where it resumes.
public class setHTTPOutputFrame {

    public Object _0;
    public MapValue _1;

    public boolean _syn0;
    public BString _2;

    public boolean _syn1;
    public MapValue _3;

    public boolean _syn2;
    public Object _4;

    public BString _7;

    public boolean _8;

    public Object _10;

    public Object _14;
    public Object _15;
    public Object _16;

    public Object _22;

    public ErrorValue _28;

    public MapValue _33;

    /**
     * A type descriptor value, not a value of the described type.
     */
    public TypedescValue _34;

    public Object _36;

    public MapValue _38;

    public Object _40;

    /**
     * A primitive long, 0 until assigned.
     */
    public long _41;

    public BString _43;

    public Object _45;

    public BString _46;

    public Object _50;
    public Object _51;
    public Object _52;

    public Object _57;

    public Object _60;

    public ErrorValue _66;

    /**
     * Starts at 0.
     */
    public int state;
}

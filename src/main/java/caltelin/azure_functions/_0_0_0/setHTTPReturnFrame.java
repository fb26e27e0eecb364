/*
 * Holds a call's values in public fields while it is suspended and has no methods. Four maps, two
 * type descriptors, a long and one error value sit beside strings, booleans and untyped objects.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals of a suspended call; state is where it resumes.
public class setHTTPReturnFrame {

    public Object _0;
    public MapValue _1;

    public boolean _syn0;
    public MapValue _2;

    public boolean _syn1;
    public Object _3;

    public BString _6;

    public boolean _7;

    public Object _9;

    public Object _13;
    public Object _14;
    public Object _15;

    public Object _18;

    public TypedescValue _19;

    public MapValue _20;

    public TypedescValue _22;

    public MapValue _23;

    public BString _24;

    public Object _25;

    /**
     * A primitive long, so it is 0 until set and never null.
     */
    public long _26;

    public BString _28;

    public Object _30;

    public BString _31;

    public Object _33;

    public Object _36;

    public ErrorValue _42;

    /**
     * Zero on a new frame.
     */
    public int state;
}

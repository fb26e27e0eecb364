/*
 * Keeps the working values of one call across a suspension in public fields and has no methods of
 * its own; strings are BString, maps MapValue and errors ErrorValue.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals of a suspended call; state is where it resumes.
public class getJsonFromInputDataDoubleEscapedFrame {

    public Object _0;
    public MapValue _1;

    public boolean _syn0;
    public BString _2;

    public boolean _syn1;

    public Object _3;
    public Object _4;
    public Object _5;

    public boolean _8;

    public Object _10;

    public ErrorValue _16;

    public MapValue _21;

    public Object _23;

    public BString _25;

    public Object _26;

    public Object _30;
    public Object _31;
    public BString _32;

    public Object _35;

    public Object _40;

    public ErrorValue _46;

    /**
     * Starts at 0 when the frame is created, since int fields default to zero.
     */
    public int state;
}

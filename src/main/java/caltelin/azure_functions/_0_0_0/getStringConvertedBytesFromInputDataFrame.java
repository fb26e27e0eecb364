/*
 * Holds a suspended call's values in public fields, mostly BString and Object, with a map, an
 * array value and two error values; there are no methods.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals of a suspended call; state is where it resumes.
public class getStringConvertedBytesFromInputDataFrame {

    public Object _0;
    public MapValue _1;

    public boolean _syn0;
    public BString _2;

    public boolean _syn1;
    public BString _3;
    public BString _4;
    public Object _5;

    public boolean _9;

    public BString _11;

    public ErrorValue _17;

    public Object _22;

    public BString _23;

    public Object _24;

    public BString _26;
    public BString _33;

    public Object _34;

    /**
     * A Ballerina array value; null until assigned.
     */
    public ArrayValue _35;

    public BString _40;

    public ErrorValue _46;

    /**
     * Zero on a fresh frame.
     */
    public int state;
}

/*
 * Keeps a call's working values between suspension and resumption as public, non-final fields. The
 * class defines no methods, so its users must set each field before reading it back: a new
 * instance holds only null, false and 0.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals of a suspended call; state is where it resumes.
public class getHTTPRequestFromInputDataFrame {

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

    /**
     * Declared as ErrorValue, so it can hold only an error value or null; the same holds for each
     * ErrorValue field below.
     */
    public ErrorValue _16;

    public MapValue _21;

    public Object _23;

    public BString _25;

    public Object _26;

    public BString _30;

    public Object _32;

    public BString _36;

    public Object _38;

    public MapValue _42;

    public Object _43;
    public Object _44;

    public Object _50;

    public ErrorValue _56;

    public MapValue _62;

    public Object _63;
    public Object _64;

    public Object _70;

    public ErrorValue _76;

    public Object _82;
    public Object _83;
    public Object _84;

    public Object _90;

    public ErrorValue _96;

    public MapValue _101;

    public Object _102;
    public Object _103;

    public BString _104;

    public Object _110;

    public ErrorValue _116;

    public Object _122;
    public Object _123;
    public Object _124;

    public Object _130;

    public ErrorValue _136;

    public ArrayValue _141;

    public Object _143;
    public Object _144;

    public Object _151;

    public ErrorValue _157;

    public BString _162;

    public Object _164;

    public MapValue _168;

    /**
     * Holds a Ballerina type descriptor value, not an instance of the type it describes.
     */
    public TypedescValue _169;

    public BString _175;
    public BString _177;
    public BString _179;
    public BString _181;
    public BString _183;

    /**
     * An int, so it starts at 0 and cannot be null.
     */
    public int state;
}

/*
 * Holds the values of one call across a suspension in public, mutable fields and defines no
 * methods. Among them are three maps, three array values, two object values, a type descriptor,
 * three error values and two longs; the rest are strings, booleans and untyped objects.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals of a suspended call; state is where it resumes.
public class setCosmosDBJsonReturnFrame {

    public Object _0;
    public MapValue _1;

    public boolean _syn0;
    public Object _2;

    public boolean _syn1;
    public BString _3;

    public boolean _syn2;
    public Object _4;

    public BString _7;

    /**
     * Primitive longs, so both start at 0 and cannot be null.
     */
    public long _8;
    public long _10;

    public boolean _12;

    public ArrayValue _15;
    public ArrayValue _17;
    public ArrayValue _19;

    public ObjectValue _21;

    public ObjectValue _24;

    public Object _25;

    public Object _29;

    public Object _32;

    public MapValue _34;

    public Object _41;
    public Object _42;
    public Object _43;

    public Object _46;

    public TypedescValue _47;

    public MapValue _48;

    public Object _50;
    public Object _52;

    public Object _55;

    /**
     * Only an error value or null fits here, as in the other ErrorValue fields.
     */
    public ErrorValue _61;

    public Object _66;
    public Object _67;
    public Object _68;

    public Object _71;

    public BString _74;

    public Object _80;

    public ErrorValue _86;

    public Object _91;
    public Object _92;
    public Object _93;

    public BString _99;

    public Object _104;

    public ErrorValue _110;

    /**
     * 0 on creation.
     */
    public int state;
}

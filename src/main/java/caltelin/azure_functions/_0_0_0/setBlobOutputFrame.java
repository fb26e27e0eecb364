/*
 * Keeps one call's values across a suspension in public, non-final fields and has no methods. The
 * fields include four maps, an array value, a type descriptor and two error values, along with
 * strings, booleans and untyped objects.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals of a suspended call; state is where it resumes.
public class setBlobOutputFrame {

    public Object _0;
    public MapValue _1;

    public boolean _syn0;
    public BString _2;

    public boolean _syn1;
    public Object _3;

    public boolean _syn2;

    public Object _4;

    public Object _6;

    public boolean _7;

    public Object _9;

    public MapValue _11;

    public BString _13;
    public BString _17;

    /**
     * A Ballerina array value, null until written.
     */
    public ArrayValue _18;

    public MapValue _24;

    public Object _29;
    public Object _33;
    public Object _34;
    public Object _35;
    public Object _41;
    public ErrorValue _47;

    public MapValue _52;

    /**
     * Holds a type descriptor, not a value of that type.
     */
    public TypedescValue _53;
    public Object _55;

    public Object _60;

    public Object _61;

    public Object _62;
    public Object _67;

    public Object _70;

    public ErrorValue _76;

    /**
     * Starts at 0, the int default.
     */
    public int state;
}

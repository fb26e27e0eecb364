/*
 * Public, mutable fields keep one call's values across a suspension, among them two maps, a type
 * descriptor and an error value; no methods act on them.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals of a suspended call; state is where it resumes.
public class setJsonReturnFrame {

    public Object _0;
    public MapValue _1;

    public boolean _syn0;
    public Object _2;

    public boolean _syn1;
    public Object _3;

    public BString _6;

    public Object _7;
    public Object _8;
    public Object _9;

    public Object _12;

    public TypedescValue _13;
    public MapValue _14;

    public Object _17;

    public boolean _18;

    public Object _20;

    /**
     * Takes an error value or null only.
     */
    public ErrorValue _26;

    public int state;
}

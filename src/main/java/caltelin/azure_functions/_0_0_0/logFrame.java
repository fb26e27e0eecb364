/*
 * Public fields keep a call's values across a suspension, among them two array values and a long;
 * the class defines no methods.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals of a suspended call; state is where it resumes.
public class logFrame {

    public Object _0;
    public MapValue _1;

    public boolean _syn0;
    public BString _2;

    public boolean _syn1;
    public ArrayValue _3;

    public Object _5;
    public Object _6;
    public BString _8;

    public Object _10;

    public ArrayValue _12;
    /**
     * A primitive long, so it starts at 0 and can never be null.
     */
    public long _13;
    public Object _14;
    public Object _15;

    public Object _17;

    public int state;
}

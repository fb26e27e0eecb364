/*
 * Plain holder for a call's values across a suspension: public fields of Ballerina types, one of
 * them an object value, with no methods.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals of a suspended call; state is where it resumes.
public class getStringFromHTTPReqFrame {

    public Object _0;
    public MapValue _1;

    public boolean _syn0;
    public BString _3;

    public Object _4;
    public ObjectValue _5;
    public BString _7;

    public boolean _9;

    public BString _11;

    public ErrorValue _17;

    /**
     * Starts at 0, the default for int.
     */
    public int state;
}

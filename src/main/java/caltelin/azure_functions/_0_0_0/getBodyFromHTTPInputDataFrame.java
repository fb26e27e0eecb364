/*
 * Public-field holder only: a resume state, four maps, three BStrings, two Objects, an ErrorValue
 * and three booleans, including two _syn flags.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class getBodyFromHTTPInputDataFrame {

    public int state;
    public MapValue _3;
    public Object _0;
    public MapValue _1;
    public boolean _9;
    public MapValue _4;
    public BString _23;
    public Object _5;
    public BString _2;
    public BString _25;
    public ErrorValue _17;
    public boolean _syn0;
    public boolean _syn1;
    public MapValue _11;
}

/*
 * Public-field holder only: a resume state, a map, a BString, an ObjectValue, two arrays, an
 * ErrorValue, two Objects and two booleans.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class getBinaryFromHTTPReqFrame {

    public int state;
    public BString _6;
    public Object _0;
    public Object _3;
    public ObjectValue _4;
    public ArrayValue _2;
    public MapValue _1;
    public boolean _8;
    public ArrayValue _10;
    public ErrorValue _16;
    public boolean _syn0;
}

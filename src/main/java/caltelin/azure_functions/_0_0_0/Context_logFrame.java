/*
 * A public-field holder with no methods: Object, BString, MapValue and boolean fields plus an int
 * state, each starting at null, false or 0.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class Context_logFrame {
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public MapValue _3;
    public BString _5;
    public Object _7;
    public int state;
}

/*
 * A public-field holder with no methods, with Object, MapValue, BString, ErrorValue, TypedescValue
 * and boolean fields plus an int state. A new instance holds null, false or 0 in each field.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class Context_initFrame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public boolean _3;
    public boolean _syn1;
    public BString _6;
    public Object _8;
    public Object _9;
    public MapValue _10;
    public boolean _14;
    public Object _16;
    public ErrorValue _22;
    public Object _29;
    public TypedescValue _30;
    public MapValue _31;
    public int state;
}

/*
 * Plain public-field holder whose slots 0 through 27 match extractHTTPHeadersFrame in name and
 * type. It differs in _32, a BString here, and in _35 replacing that class's extra array and
 * function-pointer slots.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class extractStringMapFrame {

    public int state;
    public MapValue _0;
    public TypedescValue _6;
    public BString _23;
    public MapValue _2;
    public ObjectValue _12;
    public BString _32;
    public boolean _syn0;
    public ArrayValue _8;
    public MapValue _5;
    public Object _1;
    public Object _16;
    public ArrayValue _11;
    public Object _20;
    public Object _35;
    public ObjectValue _15;
    public BString _27;
    public boolean _21;
    public MapValue _25;
}

/*
 * A public-field holder with no methods. It has _1, $__self and state like the other init frames,
 * plus BString, TypedescValue, MapValue, ArrayValue, long and boolean fields, each starting at
 * null, false or 0.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class HandlerParams__init_Frame {
    public Object _1;
    public MapValue $__self;
    public boolean _2;
    public BString _4;
    public Object _5;
    public TypedescValue _6;
    public MapValue _7;
    public TypedescValue _9;
    public MapValue _10;
    public BString _11;
    public ArrayValue _12;
    public long _13;
    public BString _15;
    public int state;
}

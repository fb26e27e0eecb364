/*
 * Plain data holder with public fields and no behaviour, laid out like the lifecycle frames: an
 * int state plus slots named by number. Slot names carry no meaning, so only the code that fills a
 * slot tells which local it holds.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of a suspended extractHTTPHeaders call; the _syn fields hold the arguments'
 * is-given flags.
 */
public class extractHTTPHeadersFrame {

    public int state;
    public MapValue _0;
    public TypedescValue _6;
    public BString _23;
    public MapValue _2;
    public ArrayValue _8;
    public ArrayValue _11;
    public boolean _syn0;
    /**
     * _40 and _41 are the only function-pointer slots, and _32, _37 and _42 are arrays;
     * extractStringMapFrame has none of these, and its _32 is a BString instead.
     */
    public FPValue _40;
    public MapValue _5;
    public ObjectValue _12;
    public Object _1;
    public Object _16;
    public ArrayValue _32;
    public Object _20;
    public Object _36;
    public ObjectValue _15;
    public ArrayValue _37;
    public ArrayValue _42;
    public BString _27;
    public FPValue _41;
    public boolean _21;
    public MapValue _25;
}

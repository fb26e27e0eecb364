/*
 * Holds many public, mutable fields and has no methods, so callers read and write each field
 * directly. The fields are typed Object, ObjectValue, BString, MapValue, ArrayValue,
 * TypedescValue, FPValue, ErrorValue, long and boolean, and a new instance holds null, false or 0
 * in each, state included.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class AzureFunctionsServer__service_0_dispatchFrame {
    public Object _1;
    public ObjectValue _2;
    /**
     * _syn0, _syn1 and _syn2 are booleans declared right after _2, _3 and _4, numbered separately
     * from the underscore slots.
     */
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public BString _4;
    public boolean _syn2;
    public ObjectValue _5;
    public ObjectValue _6;
    public BString _10;
    public BString _11;
    public Object _12;
    public Object _14;
    /**
     * _18 is the only ArrayValue field, _72 the only TypedescValue and _80 the only FPValue, so a
     * change to one of those types touches a single field.
     */
    public ArrayValue _18;
    public MapValue _20;
    public ObjectValue _24;
    public ObjectValue _27;
    public Object _28;
    public Object _32;
    public boolean _33;
    public Object _35;
    public Object _37;
    public MapValue _38;
    public boolean _45;
    public ObjectValue _47;
    public Object _59;
    public ObjectValue _63;
    public ObjectValue _64;
    public Object _67;
    public MapValue _71;
    public TypedescValue _72;
    public Object _78;
    public FPValue _80;
    public ErrorValue _86;
    public Object _88;
    public Object _91;
    public Object _93;
    public BString _95;
    public Object _96;
    public boolean _100;
    public Object _104;
    public Object _109;
    public Object _110;
    public Object _111;
    public Object _116;
    public Object _118;
    public ErrorValue _123;
    public BString _131;
    /**
     * _133 is the only long field, and it starts at 0 rather than null.
     */
    public long _133;
    public Object _136;
    public Object _137;
    public Object _142;
    public Object _144;
    public ErrorValue _149;
    /**
     * From here the fields mostly pair a boolean isError flag for BBn with an ErrorValue
     * castedError for BBn+1, such as BB2 with BB3, with ErrorValue trappedError fields placed
     * between pairs.
     */
    public boolean $invocation$observabilityDesugaredBB2$isError;
    public ErrorValue $invocation$observabilityDesugaredBB3$castedError;
    public ErrorValue $observabilityDesugaredBB1$trappedError;
    public boolean $invocation$observabilityDesugaredBB5$isError;
    public ErrorValue $invocation$observabilityDesugaredBB6$castedError;
    public boolean $invocation$observabilityDesugaredBB11$isError;
    public ErrorValue $invocation$observabilityDesugaredBB12$castedError;
    public ErrorValue $observabilityDesugaredBB10$trappedError;
    public boolean $invocation$observabilityDesugaredBB14$isError;
    public ErrorValue $invocation$observabilityDesugaredBB15$castedError;
    public ErrorValue $observabilityDesugaredBB18$trappedError;
    public boolean $funcBody$observabilityDesugaredBB19$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB20$castedError;
    public ErrorValue $bb1$trappedError;
    public boolean $funcBody$observabilityDesugaredBB23$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB24$castedError;
    public ErrorValue $bb2$trappedError;
    public boolean $funcBody$observabilityDesugaredBB27$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB28$castedError;
    public ErrorValue $bb5$trappedError;
    public boolean $funcBody$observabilityDesugaredBB31$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB32$castedError;
    public ErrorValue $bb7$trappedError;
    public boolean $funcBody$observabilityDesugaredBB35$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB36$castedError;
    public ErrorValue $bb14$trappedError;
    public boolean $funcBody$observabilityDesugaredBB39$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB40$castedError;
    public ErrorValue $bb20$trappedError;
    public boolean $funcBody$observabilityDesugaredBB43$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB44$castedError;
    public ErrorValue $bb21$trappedError;
    public boolean $funcBody$observabilityDesugaredBB47$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB48$castedError;
    public ErrorValue $bb22$trappedError;
    public boolean $funcBody$observabilityDesugaredBB51$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB52$castedError;
    public ErrorValue $bb25$trappedError;
    public boolean $funcBody$observabilityDesugaredBB55$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB56$castedError;
    public ErrorValue $bb27$trappedError;
    public boolean $funcBody$observabilityDesugaredBB59$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB60$castedError;
    public ErrorValue $bb29$trappedError;
    public boolean $funcBody$observabilityDesugaredBB63$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB64$castedError;
    /**
     * BB8's castedError, like BB17's below, follows no isError flag.
     */
    public ErrorValue $funcBody$observabilityDesugaredBB8$castedError;
    public ErrorValue $bb40$trappedError;
    public boolean $funcBody$observabilityDesugaredBB69$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB70$castedError;
    public ErrorValue $funcBody$observabilityDesugaredBB17$castedError;
    /**
     * The $funcBody$bb51 flag and BB75's castedError close the list without the BBn and BBn+1
     * numbering of the earlier pairs.
     */
    public boolean $funcBody$bb51$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB75$castedError;
    /**
     * state is the last field, an int that a new frame holds at 0.
     */
    public int state;
}

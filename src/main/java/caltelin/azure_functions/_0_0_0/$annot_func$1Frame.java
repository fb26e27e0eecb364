/*
 * Carries no methods: each field is a public slot left null or zero until assigned, so whatever
 * suspends the function must fill every slot that resuming reads back.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals and resume state of a suspended annotation function.
public class $annot_func$1Frame {
    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public TypedescValue _5;
    public MapValue _6;
    public BString _7;
    public BString _8;
    public Object _9;
    public BString _10;
    public MapValue _13;
    public BString _14;
    public TypedescValue _15;
    public MapValue _16;
    public BString _17;
    public long _18;
    public BString _20;
    public MapValue _21;
    public int state;
}

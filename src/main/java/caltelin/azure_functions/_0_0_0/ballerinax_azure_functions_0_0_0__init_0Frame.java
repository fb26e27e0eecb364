/*
 * Holds the locals init_0 saves when its strand yields. init_0 writes every field before pushing
 * the frame and reads each back on resume, with state choosing where it continues.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class ballerinax_azure_functions_0_0_0__init_0Frame {

    public int state;
    public Object _0;
    public ObjectValue _1;
    public ErrorValue _17;
    public Object _28;
    public ErrorValue _35;
    public Object _30;
    public Object _24;
    public BString _6;
    public BString _7;
    public Object _5;
    public Object _22;
    public Object _25;
    public boolean _9;
    public long _11;
    public long _4;
}

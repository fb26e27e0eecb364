/*
 * Carries init_'s result, annotation typedesc, init_0 result, error flag and resume state from a
 * yield to the next call.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class ballerinax_azure_functions_0_0_0__init_Frame {

    public int state;
    public Object _0;
    public ErrorValue _14;
    public Object _9;
    public TypedescValue _1;
    public Object _4;
    public Object _7;
    public boolean _8;
    public Object _3;
}

/*
 * Carries stop_'s result, listener, __gracefulStop result, error flag and resume state across a
 * yield.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ErrorValue;

public class ballerinax_azure_functions_0_0_0__stop_Frame {

    public int state;
    public Object _1;
    public Object _0;
    public Object _6;
    public ErrorValue _13;
    public Object _8;
    public Object _2;
    public boolean _7;
}

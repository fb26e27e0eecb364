/*
 * Holds the locals init_1 saves on a yield. Every field is written before the push and read back
 * on resume, where state 1 or 5 picks the repeated call.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class ballerinax_azure_functions_0_0_0__init_1Frame {

    public int state;
    public Object _0;
    /**
     * _16 is the object stored as AzureFunctionsServer, while _11 is the service before its $init$
     * ran.
     */
    public ObjectValue _16;
    public ErrorValue _35;
    public Object _30;
    public Object _28;
    public TypedescValue _1;
    public FPValue _8;
    public ObjectValue _13;
    public Object _22;
    public FPValue _4;
    public Object _3;
    public ObjectValue _11;
    public BString _6;
    public boolean _17;
    public Object _23;
}

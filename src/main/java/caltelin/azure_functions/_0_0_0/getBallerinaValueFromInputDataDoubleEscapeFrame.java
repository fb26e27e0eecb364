/*
 * Same fields and types as getBallerinaValueFromInputDataFrame: a resume state, a map, a BString,
 * two typedescs, four Objects, one boolean and three _syn flags.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class getBallerinaValueFromInputDataDoubleEscapeFrame {

    public int state;
    public TypedescValue _3;
    public BString _2;
    public Object _0;
    public boolean _8;
    public MapValue _1;
    public Object _4;
    public Object _13;
    public Object _17;
    public TypedescValue _15;
    public boolean _syn0;
    public boolean _syn1;
    public boolean _syn2;
}

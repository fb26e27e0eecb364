/*
 * Public fields hold a call's values while it is suspended, including two type descriptor fields;
 * the class itself has no methods.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals of a suspended call; state is where it resumes.
public class getOptionalBallerinaValueFromInputDataDoubleEscapeFrame {

    public Object _0;
    public MapValue _1;

    public boolean _syn0;
    public BString _2;

    public boolean _syn1;
    public TypedescValue _3;

    public boolean _syn2;

    public Object _4;

    public boolean _8;

    public Object _12;
    public Object _14;

    public TypedescValue _20;

    public Object _22;

    /**
     * Starts at 0 because int fields default to zero.
     */
    public int state;
}

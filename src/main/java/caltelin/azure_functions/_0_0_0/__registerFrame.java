/*
 * Public-field holder only: a resume state, an Object, a BString, an FPValue and two boolean
 * flags.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.api.BString;

public class __registerFrame {

    public int state;
    public Object _0;
    public FPValue _2;
    public BString _1;
    public boolean _syn0;
    public boolean _syn1;
}

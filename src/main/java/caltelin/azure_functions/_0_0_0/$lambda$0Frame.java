package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.api.BString;

// Saved locals and resume state of a suspended lambda.
public class $lambda$0Frame {
    public BString _0;
    public Object _1;
    public boolean _syn0;
    public BString _4;
    /**
     * The resume state is kept beside the saved locals, so a suspended lambda can carry on where
     * it stopped.
     */
    public int state;
}

package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.api.BString;

// Saved locals of a suspended call; state is where it resumes.
public class isRequestTraceFrame {

    /**
     * Until written, each field holds its Java default: null for references and false for
     * booleans.
     */
    public boolean _0;

    public Object _1;

    public BString _3;
    public BString _4;

    public boolean _5;

    public Object _7;

    /**
     * A new frame starts at 0, the int default, until a resume point is stored here.
     */
    public int state;
}

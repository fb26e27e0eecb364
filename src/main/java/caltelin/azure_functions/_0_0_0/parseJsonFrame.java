package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals of a suspended call; state is where it resumes.
public class parseJsonFrame {

    /**
     * Until written, each field holds its Java default: null for references and false for
     * booleans.
     */
    public Object _0;
    public BString _1;

    public boolean _syn0;
    public Object _2;
    public Object _3;
    public Object _4;

    public Object _7;

    public boolean _8;

    public Object _10;

    public ErrorValue _16;

    /**
     * A new frame starts at 0, the int default, until a resume point is stored here.
     */
    public int state;
}

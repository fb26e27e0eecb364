package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals of a suspended call; state is where it resumes.
public class getHTTPRequestFromParamsFrame {

    /**
     * Until written, each field holds its Java default: null for references and false for
     * booleans.
     */
    public Object _0;
    public MapValue _1;

    public boolean _syn0;
    public BString _4;

    /**
     * A new frame starts at 0, the int default, until a resume point is stored here.
     */
    public int state;
}

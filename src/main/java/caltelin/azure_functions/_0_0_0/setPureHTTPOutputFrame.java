/*
 * Holds a call's values across a suspension in public fields, including two maps, two object
 * values and a long, with no methods.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals of a suspended call; state is where it resumes.
public class setPureHTTPOutputFrame {

    public Object _0;
    public MapValue _1;

    public boolean _syn0;
    public MapValue _2;

    public boolean _syn1;
    public Object _3;

    public BString _6;

    public boolean _7;

    /**
     * Starts at 0; a long cannot be null.
     */
    public long _9;

    public ObjectValue _12;

    public ObjectValue _16;

    public Object _21;

    public int state;
}

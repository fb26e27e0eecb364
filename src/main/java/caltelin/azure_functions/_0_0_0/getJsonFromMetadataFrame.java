/*
 * Carries one call's values across a suspension as public fields; with no constructor logic, each
 * reference field starts null and each boolean starts false.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals of a suspended call; state is where it resumes.
public class getJsonFromMetadataFrame {

    public Object _0;
    public MapValue _1;

    public boolean _syn0;
    public BString _2;

    public boolean _syn1;

    public MapValue _3;

    public Object _5;
    public Object _6;

    public boolean _9;

    public Object _11;

    public ErrorValue _17;

    public BString _22;

    public Object _25;

    public BString _26;

    /**
     * Defaults to 0 on a fresh frame.
     */
    public int state;
}

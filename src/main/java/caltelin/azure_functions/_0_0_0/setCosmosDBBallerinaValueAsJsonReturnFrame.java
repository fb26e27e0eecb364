/*
 * Stores a call's values in public fields while it is suspended, among them two type descriptors
 * and two error values; the class has no methods, so nothing validates what is stored.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

// Saved locals of a suspended call; state is where it resumes.
public class setCosmosDBBallerinaValueAsJsonReturnFrame {

    public Object _0;
    public MapValue _1;

    public boolean _syn0;
    public Object _2;

    public boolean _syn1;
    public BString _3;

    public boolean _syn2;
    public Object _4;

    public BString _7;

    public Object _8;
    public Object _9;

    public Object _11;
    public Object _12;

    public TypedescValue _15;
    public TypedescValue _16;
    public Object _17;

    /**
     * A primitive boolean, false until set.
     */
    public boolean _18;
    public Object _20;

    public ErrorValue _26;

    public Object _34;
    public Object _36;

    public ErrorValue _41;

    /**
     * Zero on a fresh frame.
     */
    public int state;
}

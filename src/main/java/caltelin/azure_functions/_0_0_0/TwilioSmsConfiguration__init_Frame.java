/*
 * Saves a suspended TwilioSmsConfiguration__init_ call: _1 holds its result, $__self the map, _2
 * and _4 its temps, and state where it resumes.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class TwilioSmsConfiguration__init_Frame {
    public Object _1;
    public MapValue $__self;
    public BString _2;
    public BString _4;
    public int state;
}

/*
 * Saves a suspended TwilioSmsOutputBinding__init_ call: its result in _1, the map in $__self, and
 * its resume state.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.MapValue;

public class TwilioSmsOutputBinding__init_Frame {
    public Object _1;
    public MapValue $__self;
    public int state;
}

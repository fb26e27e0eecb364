/*
 * Holds _1, $__self and state, with the same names and types as
 * TwilioSmsOutputBinding__init_Frame.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.MapValue;

public class CosmosDBInputConfiguration__init_Frame {
    public Object _1;
    public MapValue $__self;
    public int state;
}

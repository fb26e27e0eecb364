/*
 * Has the same field names and types as TwilioSmsConfiguration__init_Frame: _1, $__self, BString
 * _2 and _4, and state.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class BlobConfiguration__init_Frame {
    public Object _1;
    public MapValue $__self;
    public BString _2;
    public BString _4;
    public int state;
}

/*
 * Descriptor whose instantiate returns a fresh value each call: bound to this descriptor,
 * initialised on the strand, then populated from the caller's entries.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class $typedesc$TwilioSmsOutputBinding extends TypedescValueImpl implements TypedescValue {

    public $typedesc$TwilioSmsOutputBinding(BType describingType, MapValue[] closures) {
        super(describingType, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] entries) {
        $value$TwilioSmsOutputBinding binding = new $value$TwilioSmsOutputBinding(this);
        $value$TwilioSmsOutputBinding.TwilioSmsOutputBinding__init_(strand, binding);
        // Entries are applied after init, so they are the final writes; a
        // non-MappingInitialValueEntry array fails this cast.
        binding.populateInitialValues((MappingInitialValueEntry[]) entries);
        return binding;
    }
}

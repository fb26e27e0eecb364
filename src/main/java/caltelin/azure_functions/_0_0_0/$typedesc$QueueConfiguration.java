/*
 * Descriptor that instantiates its record value: a fresh value bound to this descriptor is
 * initialised on the strand first, then receives the caller's entries, then is returned.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class $typedesc$QueueConfiguration extends TypedescValueImpl implements TypedescValue {

    public $typedesc$QueueConfiguration(BType describingType, MapValue[] closures) {
        super(describingType, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] entries) {
        $value$QueueConfiguration configuration = new $value$QueueConfiguration(this);
        $value$QueueConfiguration.QueueConfiguration__init_(strand, configuration);
        // Running after init, this writes the entries last; a differently typed entries array
        // fails the cast.
        configuration.populateInitialValues((MappingInitialValueEntry[]) entries);
        return configuration;
    }
}

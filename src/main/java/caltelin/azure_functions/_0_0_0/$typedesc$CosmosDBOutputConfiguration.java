/*
 * Runtime descriptor that constructs its record value on demand, binding the new value to this
 * descriptor, running its init with the strand, then applying the caller's entries before
 * returning it.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class $typedesc$CosmosDBOutputConfiguration extends TypedescValueImpl implements TypedescValue {

    /**
     * Holds nothing itself; the described type and the closure array are handed to the base class
     * as given.
     */
    public $typedesc$CosmosDBOutputConfiguration(BType describingType, MapValue[] closures) {
        super(describingType, closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] entries) {
        $value$CosmosDBOutputConfiguration configuration = new $value$CosmosDBOutputConfiguration(this);
        $value$CosmosDBOutputConfiguration.CosmosDBOutputConfiguration__init_(strand, configuration);
        configuration.populateInitialValues((MappingInitialValueEntry[]) entries);
        return configuration;
    }
}

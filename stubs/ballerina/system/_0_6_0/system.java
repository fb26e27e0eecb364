// Replacement for the system module's environment lookup.
package ballerina.system._0_6_0;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.api.BString;

public class system {

    // An unset variable reads as the empty string.
    public static BString getEnv(Strand strand, BString name, boolean nameIsGiven) {
        String value = System.getenv(name.getValue());
        return StringUtils.fromString(value == null ? "" : value);
    }
}

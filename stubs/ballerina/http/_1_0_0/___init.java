// Replacement for the http module's types.
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BType;

public class ___init {
    private static final BPackage $pkg = new BPackage("ballerina", "http", "1.0.0");
    /**
     * These object types declare no fields or methods, unlike the http module's own Request and
     * Response.
     */
    public static BType $type$Listener = new BObjectType("Listener", $pkg, 0);
    public static BType $type$Caller = new BObjectType("Caller", $pkg, 0);
    public static BType $type$Request = new BObjectType("Request", $pkg, 0);
    public static BType $type$Response = new BObjectType("Response", $pkg, 0);
}

// Replacement for the http module's inbound request: its payload as text, JSON or bytes.
package ballerina.http._1_0_0;

import java.nio.charset.StandardCharsets;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.JSONParser;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;

public class $value$Request extends AbstractObjectValue {
    private final byte[] payload;

    public $value$Request(BObjectType type, byte[] payload) {
        super(type);
        this.payload = payload;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Only the three payload getters exist here; Ballerina's Request has others, such as
        // getHeader, which throw in this stub.
        switch (funcName) {
            case "getTextPayload":
                return StringUtils.fromString(new String(payload, StandardCharsets.UTF_8));
            case "getJsonPayload":
                try {
                    return JSONParser.parse(new String(payload, StandardCharsets.UTF_8));
                } catch (ErrorValue e) {
                    return e;
                }
            case "getBinaryPayload":
                return new ArrayValueImpl(payload);
            default:
                throw BallerinaErrors.createError("no method '" + funcName + "' in Request");
        }
    }
}

// Replacement for the http module's outbound response: the status code field and a text or
// JSON payload.
package ballerina.http._1_0_0;

import java.nio.charset.StandardCharsets;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$Response extends AbstractObjectValue {
    static final BString STATUS_CODE = StringUtils.fromString("statusCode");
    byte[] payload = new byte[0];
    String contentType;

    public $value$Response(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                set(STATUS_CODE, 200L);
                return null;
            case "setTextPayload":
                // Only the payload is read here; Ballerina's setTextPayload and setJsonPayload
                // also take an optional content type, which this stub ignores, always setting its
                // own.
                setPayload(((BString) args[0]).getValue(), "text/plain");
                return null;
            case "setJsonPayload":
                setPayload(StringUtils.getJsonString(args[0]), "application/json");
                return null;
            default:
                throw BallerinaErrors.createError("no method '" + funcName + "' in Response");
        }
    }

    private void setPayload(String text, String contentType) {
        this.payload = text.getBytes(StandardCharsets.UTF_8);
        this.contentType = contentType;
    }
}

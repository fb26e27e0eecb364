// Replacement for the http module's caller: it answers the request it came with.
package ballerina.http._1_0_0;

import java.io.IOException;
import java.io.OutputStream;

import com.sun.net.httpserver.HttpExchange;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.AbstractObjectValue;

public class $value$Caller extends AbstractObjectValue {
    private final HttpExchange exchange;
    boolean responded;

    public $value$Caller(BObjectType type, HttpExchange exchange) {
        super(type);
        this.exchange = exchange;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Only respond exists here, taking just a Response; Ballerina's Caller has more methods,
        // and its respond also takes a plain string or json payload.
        if (!funcName.equals("respond")) {
            throw BallerinaErrors.createError("no method '" + funcName + "' in Caller");
        }
        $value$Response response = ($value$Response) args[0];
        try {
            respond((int) TypeChecker.anyToInt(response.get($value$Response.STATUS_CODE)), response.contentType,
                    response.payload);
            return null;
        } catch (IOException e) {
            return BallerinaErrors.createError("failed to respond: " + e.getMessage());
        }
    }

    void respond(int statusCode, String contentType, byte[] payload) throws IOException {
        responded = true;
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(statusCode, payload.length == 0 ? -1 : payload.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(payload);
        }
    }
}

// Replacement for the http module's listener, serving on the JDK's HttpServer. A request goes to
// the resource of an attached service whose path, the service's "basePath" annotation value
// followed by the resource's "path", matches it; each "{name}" segment of that path is handed
// to the resource as a string argument after the caller and the request.
package ballerina.http._1_0_0;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$Listener extends AbstractObjectValue {
    static final String SERVICE_CONFIG = "ballerina/http:ServiceConfig";
    static final String RESOURCE_CONFIG = "ballerina/http:ResourceConfig";
    private final List<ObjectValue> services = new ArrayList<>();
    private long port;
    private HttpServer server;

    public $value$Listener(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                // Only the port is read; Ballerina's Listener init also takes an optional
                // configuration, which this stub ignores.
                port = (Long) args[0];
                return null;
            case "__attach":
                services.add((ObjectValue) args[0]);
                return null;
            case "__start":
                if (port < 0 || port > 65535) {
                    return BallerinaErrors.createError("failed to start the listener on port " + port
                            + ": port out of range");
                }
                try {
                    server = HttpServer.create(new InetSocketAddress((int) port), 0);
                } catch (IOException e) {
                    return BallerinaErrors.createError("failed to start the listener on port " + port + ": "
                            + e.getMessage());
                }
                server.createContext("/", this::handle);
                server.start();
                return null;
            case "__gracefulStop":
                if (server != null) {
                    server.stop(1);
                }
                return null;
            default:
                throw BallerinaErrors.createError("no method '" + funcName + "' in Listener");
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        for (ObjectValue service : services) {
            BServiceType serviceType = (BServiceType) service.getType();
            // Without a basePath this stub uses "/", whereas Ballerina uses the service's name as
            // its base path.
            String basePath = annotationValue(serviceType.annotations, SERVICE_CONFIG, "basePath", "/");
            for (AttachedFunction resource : serviceType.attachedFunctions) {
                String resourcePath = annotationValue(resource.annotations, RESOURCE_CONFIG, "path",
                        "/" + resource.funcName);
                // Only the path is matched: neither the HTTP method nor ResourceConfig's methods
                // are checked here, while Ballerina dispatches on the method too.
                List<Object> pathArgs = match(basePath + "/" + resourcePath, path);
                if (pathArgs != null) {
                    invoke(exchange, service, resource.funcName, pathArgs);
                    return;
                }
            }
        }
        new $value$Caller(null, exchange).respond(404, "text/plain",
                ("no matching resource found for path : " + path).getBytes(StandardCharsets.UTF_8));
    }

    private static void invoke(HttpExchange exchange, ObjectValue service, String resourceName, List<Object> pathArgs)
            throws IOException {
        $value$Caller caller = new $value$Caller((BObjectType) ___init.$type$Caller, exchange);
        $value$Request request = new $value$Request((BObjectType) ___init.$type$Request,
                exchange.getRequestBody().readAllBytes());
        List<Object> args = new ArrayList<>(List.of(caller, true, request, true));
        for (Object pathArg : pathArgs) {
            args.add(pathArg);
            args.add(true);
        }
        Object result;
        try {
            result = service.call(new Strand(), resourceName, args.toArray());
        } catch (ErrorValue e) {
            result = e;
        }
        if (result instanceof ErrorValue && !caller.responded) {
            caller.respond(500, "text/plain", ((ErrorValue) result).getMessage().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String annotationValue(MapValue<?, ?> annotations, String annotation, String field,
                                          String defaultValue) {
        MapValue<?, ?> config = annotations == null ? null
                : (MapValue<?, ?>) annotations.get(StringUtils.fromString(annotation));
        if (config == null) {
            return defaultValue;
        }
        Object value = config.get(StringUtils.fromString(field));
        return value == null ? defaultValue : ((BString) value).getValue();
    }

    // Gives the values of the template's "{name}" segments, or null when the path does not match.
    static List<Object> match(String template, String path) {
        String[] templateSegments = segments(template);
        String[] pathSegments = segments(path);
        if (templateSegments.length != pathSegments.length) {
            return null;
        }
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < templateSegments.length; i++) {
            // A "+" in a path is itself, not a space as in form data.
            String decoded = URLDecoder.decode(pathSegments[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            if (templateSegments[i].startsWith("{") && templateSegments[i].endsWith("}")) {
                values.add(StringUtils.fromString(decoded));
            } else if (!templateSegments[i].equals(decoded)) {
                return null;
            }
        }
        return values;
    }

    private static String[] segments(String path) {
        return List.of(path.split("/")).stream().filter(segment -> !segment.isEmpty()).toArray(String[]::new);
    }
}

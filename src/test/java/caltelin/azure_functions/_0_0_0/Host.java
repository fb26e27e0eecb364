/*
 * A test helper that starts the module once and then registers handlers and POSTs invocations over
 * HTTP on localhost.
 */
package caltelin.azure_functions._0_0_0;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BiFunction;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Plays the host and the user's program: starts the module once through main on the port that
 * the build sets, registers handlers as generated code does, and POSTs invocations.
 */
final class Host {
    static final String PORT = System.getenv("FUNCTIONS_HTTPWORKER_PORT");
    /**
     * Guarded by the synchronized start so that main runs only once, even when several tests call
     * it.
     */
    private static boolean started;

    static synchronized void start() {
        if (!started) {
            ___init.main(new String[0]);
            started = true;
        }
    }

    static void register(String name, BiFunction<Strand, MapValue, Object> handler) {
        start();
        // The handler is wrapped as a function value of type (HandlerParams) returning any.
        // args[0] is read as the strand and args[1] as the HandlerParams record.
        FPValue function = new FPValue(args -> handler.apply((Strand) args[0], (MapValue) args[1]),
                new BFunctionType(new BType[]{___init.$type$HandlerParams}, null, BTypes.typeAny), null, false);
        // Registered under the given name, which is also the URL path that post uses below.
        code.__register(new Strand(), StringUtils.fromString(name), true, function, true);
    }

    static HttpResponse<String> post(String functionName, String body) throws Exception {
        start();
        return post(PORT, functionName, body);
    }

    static HttpResponse<String> post(String port, String functionName, String body) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/" + functionName))
                .POST(HttpRequest.BodyPublishers.ofString(body)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
    }
}

/*
 * Exercises the serving side: a handler registered by name with Host runs when an HTTP POST goes
 * to that name, and the reply's Logs list collects what it logged. The tests also check 404 for
 * unknown names and how returned errors, panics and Java exceptions are logged along with the
 * request. Request tracing and port checks run in a separately started JVM, and the last test
 * shows which decoded path segment selects the function.
 */
package caltelin.azure_functions._0_0_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.junit.jupiter.api.Test;

class ServeTest {

    @Test
    void servesRegisteredHandlersAndAnswersUnknownNames404() throws Exception {
        Host.register("hello", (strand, hparams) ->
                code.log(strand, hparams, true, StringUtils.fromString("hello ran"), true));
        HttpResponse<String> hello = Host.post("hello", "{\"Data\":{},\"Metadata\":{}}");
        assertEquals(200, hello.statusCode());
        // A successful run answers 200 with empty Outputs and the one log line.
        assertEquals("{\"Outputs\":{},\"Logs\":[\"hello ran\"]}", hello.body());

        HttpResponse<String> unknown = Host.post("nothing", "{\"Data\":{},\"Metadata\":{}}");
        assertEquals(404, unknown.statusCode());
        // The 404 body names the function that was asked for.
        assertTrue(unknown.body().contains("nothing"));
    }

    @Test
    void handlerErrorsAndPanicsGoIntoLogsWithTheRequest() throws Exception {
        // A returned error and a thrown one both end up as "Error: " log entries rather than
        // failing the request.
        Host.register("fails", (strand, hparams) -> BallerinaErrors.createError("bad input"));
        Host.register("panics", (strand, hparams) -> {
            throw BallerinaErrors.createError("boom");
        });
        String body = "{\"Data\":{\"x\":1},\"Metadata\":{}}";
        // For a returned error the Logs also echo the request text as a JSON string, which is why
        // the quotes of the body gain backslashes.
        assertEquals("{\"Outputs\":{},\"Logs\":[\"Error: bad input\",\"Request: " + body.replace("\"", "\\\"")
                + "\"]}", Host.post("fails", body).body());
        assertTrue(Host.post("panics", body).body().contains("Error: boom"));
        Host.register("throws", (strand, hparams) -> {
            throw new IllegalStateException("no state");
        });
        // A plain Java exception is logged with its class name before its message.
        assertTrue(Host.post("throws", body).body().contains("Error: java.lang.IllegalStateException: no state"));
    }

    /** A program that registers one handler and starts the module, run in its own process. */
    public static class TracedProgram {
        public static void main(String[] args) {
            // The handler returns nil, so only request tracing can put anything in the logs.
            Host.register("traced", (strand, hparams) -> null);
            // The parent test waits for this output before it posts.
            System.out.println("started");
        }
    }

    /**
     * Starts a second JVM with this JVM's java binary and class path; stderr is merged into stdout
     * so one stream holds all output, and the port is given through FUNCTIONS_HTTPWORKER_PORT.
     */
    private static ProcessBuilder java(Class<?> mainClass, String port) {
        ProcessBuilder process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), mainClass.getName()).redirectErrorStream(true);
        process.environment().put("FUNCTIONS_HTTPWORKER_PORT", port);
        return process;
    }

    @Test
    void requestTracingLogsTheRequestText() throws Exception {
        ProcessBuilder process = java(TracedProgram.class, "17072");
        process.environment().put("AZURE_FUNCTIONS_REQUEST_TRACE", "true");
        Process started = process.start();
        try {
            // Blocks until the child writes its first byte, so the post is not sent before
            // "started".
            started.getInputStream().read();
            // With AZURE_FUNCTIONS_REQUEST_TRACE set, a handler that logs nothing still gets a
            // "Request: " entry holding the body.
            assertEquals("{\"Outputs\":{},\"Logs\":[\"Request: {}\"]}", Host.post("17072", "traced", "{}").body());
        } finally {
            // Done in finally so the child is stopped even when the assertion fails.
            started.destroy();
        }
    }

    @Test
    void aPortThatIsNotANumberOrOutOfRangeStopsTheStart() throws Exception {
        // 'abc' cannot be read as an int port, so the program exits non-zero with the int
        // conversion message.
        Process started = java(___init.class, "abc").start();
        String output = new String(started.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertNotEquals(0, started.waitFor());
        assertTrue(output.contains("'abc' cannot be converted to 'int'"), output);
        // 70000 is a number but lies above 65535, so starting the listener fails with the range
        // message.
        Process outOfRange = java(___init.class, "70000").start();
        output = new String(outOfRange.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertNotEquals(0, outOfRange.waitFor());
        assertTrue(output.contains("port 70000: port out of range"), output);
    }

    @Test
    void routingHandsOnTheDecodedPathSegmentAsTheFunctionName() throws Exception {
        Host.register("queue fn", (strand, hparams) -> null);
        // %20 is decoded, so "queue%20fn" reaches the function "queue fn"; the query string is not
        // part of the matched path.
        assertEquals(200, Host.post("queue%20fn?code=1", "{}").statusCode());
        Host.register("a+b", (strand, hparams) -> null);
        // A '+' in the path stays a '+' and is not read as a space.
        assertEquals(200, Host.post("a+b", "{}").statusCode());
        // The extra segment means no resource matches, giving a 404 with the listener's message.
        HttpResponse<String> deeper = Host.post("queue%20fn/more", "{}");
        assertEquals(404, deeper.statusCode());
        assertTrue(deeper.body().contains("no matching resource"), deeper.body());
    }
}

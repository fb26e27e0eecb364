// The part a user's compiled functions program plays: it starts the module, then registers its
// handler functions, each calling the module's readers and writers as generated handler code does.
// Run it with the built jar on the class path:
//   FUNCTIONS_HTTPWORKER_PORT=7071 java -cp target/azure-functions.jar examples/FunctionsExample.java
import java.util.function.BiFunction;

import caltelin.azure_functions._0_0_0.$value$Context;
import caltelin.azure_functions._0_0_0.___init;
import caltelin.azure_functions._0_0_0.code;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class FunctionsExample {

    public static void main(String[] args) {
        // ___init.main exits the process when module init or start returns an error, so the
        // handlers below are only registered on a started module. Until a name is registered,
        // dispatch answers requests for it with 404.
        ___init.main(args);
        // Each name must equal the function name that the host puts in the request path, because
        // dispatch looks handlers up by that path segment.
        register("hello", FunctionsExample::hello);
        register("queueCopy", FunctionsExample::queueCopy);
        register("blobCopy", FunctionsExample::blobCopy);
        register("saveOrder", FunctionsExample::saveOrder);
        register("echo", FunctionsExample::echo);
    }

    // HTTP trigger "req" answered through the HTTP output "resp".
    static Object hello(Strand strand, MapValue params) {
        Object request = code.getHTTPRequestFromInputData(strand, params, true, text("req"), true);
        if (request instanceof ErrorValue) {
            return request;
        }
        // "query" is always a map, and an empty one when the trigger has no Query, so the cast
        // holds. A missing "name" reads as null, which the concatenation renders as "Hello,
        // null!".
        Object name = ((MapValue) ((MapValue) request).get(text("query"))).get(text("name"));
        MapValue binding = record(___init.$type$HTTPBinding, "payload", text("Hello, " + name + "!"));
        return code.setHTTPOutput(strand, params, true, text("resp"), true, binding, true);
    }

    // Queue trigger "inMsg" copied to the queue output "outMsg", with a log line through a Context.
    static Object queueCopy(Strand strand, MapValue params) {
        ObjectValue context = new $value$Context((BObjectType) ___init.$type$Context);
        // After params come its flag, then populateMetadata set to true and its flag, so the
        // invocation's metadata is read here.
        Object initResult = context.call(strand, "init", params, true, true, true);
        Object message = code.getStringFromInputData(strand, params, true, text("inMsg"), true);
        if (initResult instanceof ErrorValue || message instanceof ErrorValue) {
            // Both results are checked only after both calls have run, and an init error is
            // returned in preference to an input error.
            return initResult instanceof ErrorValue ? initResult : message;
        }
        MapValue metadata = (MapValue) context.get(text("metadata"));
        // The log call's result is not checked. An absent "Id" prints as "null".
        context.call(strand, "log", text("copying message " + metadata.get(text("Id"))), true);
        MapValue binding = record(___init.$type$StringOutputBinding, "value", message);
        return code.setStringOutput(strand, params, true, text("outMsg"), true, binding, true);
    }

    // Blob trigger "blobIn" (base64) copied to the blob output "blobOut".
    static Object blobCopy(Strand strand, MapValue params) {
        Object bytes = code.getBytesFromInputData(strand, params, true, text("blobIn"), true);
        if (bytes instanceof ErrorValue) {
            return bytes;
        }
        MapValue binding = record(___init.$type$BytesOutputBinding, "value", bytes);
        return code.setBlobOutput(strand, params, true, text("blobOut"), true, binding, true);
    }

    // A JSON document from the queue trigger "order", returned to a CosmosDB output with its partition key.
    static Object saveOrder(Strand strand, MapValue params) {
        Object order = code.getJsonFromInputData(strand, params, true, text("order"), true);
        if (order instanceof ErrorValue) {
            return order;
        }
        return code.setCosmosDBJsonReturn(strand, params, true, order, true, text("orders"), true);
    }

    // Pure HTTP: answers with the forwarded request's own text.
    static Object echo(Strand strand, MapValue params) {
        Object body = code.getStringFromHTTPReq(strand, params, true);
        if (body instanceof ErrorValue) {
            return body;
        }
        return code.setPureStringOutput(strand, params, true, (BString) body, true);
    }

    static void register(String name, BiFunction<Strand, MapValue, Object> handler) {
        // dispatch calls the function value with the strand, the params and a flag, and the flag
        // in args[2] is not read here.
        FPValue function = new FPValue(args -> handler.apply((Strand) args[0], (MapValue) args[1]),
                new BFunctionType(new BType[]{___init.$type$HandlerParams}, null, BTypes.typeAny), null, false);
        code.__register(new Strand(), text(name), true, function, true);
    }

    static MapValue record(BType type, String field, Object value) {
        return (MapValue) ((BRecordType) type).typedesc.instantiate(new Strand(),
                new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(text(field), value)});
    }

    static BString text(String value) {
        return StringUtils.fromString(value);
    }
}

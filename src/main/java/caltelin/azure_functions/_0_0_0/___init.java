/*
 * Defines the module's record, service and object types as static fields, the globals shared by
 * the service and the functions, and the process entry point. main runs module init, adds a
 * shutdown hook, then runs module start. An error from init or start is printed to stderr and ends
 * the JVM with status 1. The record types are built during static initialization, before main
 * runs.
 */
package caltelin.azure_functions._0_0_0;

import java.util.function.BiFunction;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * The module's types and globals, and its entry point: init, then start; a shutdown stops it.
 */
public class ___init {
    /**
     * $pkg is declared first because the static initializers below read it in textual order.
     * BPackage is not a compile-time constant, so moving it after them would pass null into each
     * type.
     */
    private static final BPackage $pkg = new BPackage("caltelin", "azure.functions", "0.0.0");

    /**
     * HTTPBinding is what setHTTPOutput, setPureHTTPOutput and setHTTPReturn read: payload counts
     * only when it is a string, and statusCode goes through anyToInt.
     */
    public static BType $type$HTTPBinding = record("HTTPBinding", $typedesc$HTTPBinding::new,
            new BField(BTypes.typeInt, "statusCode", true), new BField(BTypes.typeString, "payload", false));
    /**
     * getHTTPRequestFromInputData fills every field of HTTPRequest from the host's trigger object:
     * query and params as map<string>, headers as map<string[]>, identities as json[].
     */
    public static BType $type$HTTPRequest = record("HTTPRequest", $typedesc$HTTPRequest::new,
            new BField(BTypes.typeString, "url", true), new BField(BTypes.typeString, "method", true),
            new BField(new BMapType(BTypes.typeString, false), "query", true),
            new BField(new BMapType(new BArrayType(BTypes.typeString, -1, false), false), "headers", true),
            new BField(new BMapType(BTypes.typeString, false), "params", true),
            new BField(new BArrayType(BTypes.typeJSON, -1, false), "identities", true),
            new BField(BTypes.typeString, "body", true));
    /**
     * setBlobOutput tells StringOutputBinding and BytesOutputBinding apart by a type check. It
     * sends the string as it is and the bytes as base64 text.
     */
    public static BType $type$StringOutputBinding = record("StringOutputBinding", $typedesc$StringOutputBinding::new,
            new BField(BTypes.typeString, "value", false));
    public static BType $type$BytesOutputBinding = record("BytesOutputBinding", $typedesc$BytesOutputBinding::new,
            new BField(new BArrayType(BTypes.typeByte, -1, false), "value", false));
    public static BType $type$TwilioSmsOutputBinding = record("TwilioSmsOutputBinding",
            $typedesc$TwilioSmsOutputBinding::new,
            new BField(BTypes.typeString, "to", false), new BField(BTypes.typeString, "body", false));
    /**
     * The configuration records are built by the same helper as the bindings, each with its own
     * typedesc class.
     */
    public static BType $type$HTTPTriggerConfiguration = record("HTTPTriggerConfiguration",
            $typedesc$HTTPTriggerConfiguration::new,
            new BField(BTypes.typeString, "authLevel", false), new BField(BTypes.typeString, "route", false));
    public static BType $type$BindingNameConfiguration = record("BindingNameConfiguration",
            $typedesc$BindingNameConfiguration::new, new BField(BTypes.typeString, "name", false));
    public static BType $type$QueueConfiguration = record("QueueConfiguration", $typedesc$QueueConfiguration::new,
            new BField(BTypes.typeString, "queueName", true), new BField(BTypes.typeString, "connection", true));
    public static BType $type$TimerTriggerConfiguration = record("TimerTriggerConfiguration",
            $typedesc$TimerTriggerConfiguration::new,
            new BField(BTypes.typeString, "schedule", true), new BField(BTypes.typeBoolean, "runOnStartup", true));
    public static BType $type$BlobConfiguration = record("BlobConfiguration", $typedesc$BlobConfiguration::new,
            new BField(BTypes.typeString, "path", true), new BField(BTypes.typeString, "connection", true));
    public static BType $type$TwilioSmsConfiguration = record("TwilioSmsConfiguration",
            $typedesc$TwilioSmsConfiguration::new,
            new BField(BTypes.typeString, "accountSidSetting", true),
            new BField(BTypes.typeString, "authTokenSetting", true), new BField(BTypes.typeString, "fromNumber", true));
    public static BType $type$CosmosDBTriggerConfiguration = record("CosmosDBTriggerConfiguration",
            $typedesc$CosmosDBTriggerConfiguration::new,
            new BField(BTypes.typeString, "connectionStringSetting", true),
            new BField(BTypes.typeString, "databaseName", true), new BField(BTypes.typeString, "collectionName", true),
            new BField(BTypes.typeString, "leaseConnectionStringSetting", false),
            new BField(BTypes.typeString, "leaseDatabaseName", false),
            new BField(BTypes.typeString, "leaseCollectionName", false),
            new BField(BTypes.typeBoolean, "createLeaseCollectionIfNotExists", true),
            new BField(BTypes.typeInt, "leasesCollectionThroughput", false),
            new BField(BTypes.typeString, "leaseCollectionPrefix", false),
            new BField(BTypes.typeInt, "feedPollDelay", false), new BField(BTypes.typeInt, "leaseAcquireInterval", false),
            new BField(BTypes.typeInt, "leaseExpirationInterval", false),
            new BField(BTypes.typeInt, "leaseRenewInterval", false),
            new BField(BTypes.typeInt, "checkpointFrequency", false),
            new BField(BTypes.typeInt, "maxItemsPerInvocation", false),
            new BField(BTypes.typeBoolean, "startFromBeginning", false),
            new BField(BTypes.typeString, "preferredLocations", false));
    public static BType $type$CosmosDBInputConfiguration = record("CosmosDBInputConfiguration",
            $typedesc$CosmosDBInputConfiguration::new,
            new BField(BTypes.typeString, "connectionStringSetting", true),
            new BField(BTypes.typeString, "databaseName", true), new BField(BTypes.typeString, "collectionName", true),
            new BField(BTypes.typeString, "id", false), new BField(BTypes.typeString, "sqlQuery", false),
            new BField(BTypes.typeAnydata, "partitionKey", false),
            new BField(BTypes.typeString, "preferredLocations", false));
    public static BType $type$CosmosDBOutputConfiguration = record("CosmosDBOutputConfiguration",
            $typedesc$CosmosDBOutputConfiguration::new,
            new BField(BTypes.typeString, "connectionStringSetting", true),
            new BField(BTypes.typeString, "databaseName", true), new BField(BTypes.typeString, "collectionName", true),
            new BField(BTypes.typeBoolean, "createIfNotExists", false),
            new BField(BTypes.typeInt, "collectionThroughput", false),
            new BField(BTypes.typeString, "partitionKey", false),
            new BField(BTypes.typeString, "preferredLocations", false),
            new BField(BTypes.typeBoolean, "useMultipleWriteLocations", false));
    /**
     * HandlerParams is the per-invocation record that dispatch creates. request and response use
     * the http module's types. result is the map<json> that the output, return and log writers
     * merge into. pure decides whether dispatch sends result or the response as set.
     */
    public static BType $type$HandlerParams = record("HandlerParams", $typedesc$HandlerParams::new,
            new BField(ballerina.http._1_0_0.___init.$type$Request, "request", true),
            new BField(ballerina.http._1_0_0.___init.$type$Response, "response", true),
            new BField(new BMapType(BTypes.typeJSON, false), "result", true),
            new BField(BTypes.typeBoolean, "pure", true));
    public static BType $type$AzureFunctionsServer__service_0 =
            new BServiceType("AzureFunctionsServer$$service$0", $pkg, 524288);
    public static BType $type$Context = new BObjectType("Context", $pkg, 0);

    public static ObjectValue hl;
    /**
     * code.__register stores into this map and dispatch reads from it, so it has to hold a map
     * before either runs; FunctionsExample calls ___init.main before registering.
     */
    public static MapValue dispatchMap;
    public static ObjectValue AzureFunctionsServer;
    public static MapValue $annotation_data;

    /**
     * Builds a record type. Fields are keyed by name, so a repeated name keeps only its last
     * BField, and the typedesc is made after the fields are filled in.
     */
    private static BType record(String name, BiFunction<BType, MapValue[], TypedescValue> typedesc,
                                BField... fields) {
        BRecordType type = new BRecordType(name, $pkg, 0, false);
        for (BField field : fields) {
            type.fields.put(field.name, field);
        }
        type.typedesc = typedesc.apply(type, new MapValue[0]);
        return type;
    }

    public static void main(String[] args) {
        Strand strand = new Strand();
        Object result = $moduleInit(strand);
        // A failed module init prints the error and exits with status 1 before any shutdown hook
        // exists.
        if (result instanceof ErrorValue) {
            System.err.println(result);
            System.exit(1);
        }
        // The hook is added before start, so the System.exit after a failed start runs it as the
        // JVM shuts down.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        result = $moduleStart(strand);
        if (result instanceof ErrorValue) {
            System.err.println(result);
            System.exit(1);
        }
    }

    public static Object $moduleInit(Strand strand) {
        return azure$$$functions.ballerinax_azure_functions_0_0_0__init_(strand);
    }

    public static Object $moduleStart(Strand strand) {
        return azure$$$functions.ballerinax_azure_functions_0_0_0__start_(strand);
    }

    public static void $moduleStop() {
        // Stop runs on a fresh Strand, not the one main used for init and start.
        azure$$$functions.ballerinax_azure_functions_0_0_0__stop_(new Strand());
    }
}

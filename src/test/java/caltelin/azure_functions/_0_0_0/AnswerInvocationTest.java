/*
 * Checks how handler answers reach the host: some tests register handlers through Host that call
 * the code class's set functions, then POST an invocation and compare the worker's HTTP answer.
 * Others call those set functions directly on a HandlerParams record and read the JSON of its
 * "result" field. That field gathers named Outputs, Logs and an optional ReturnValue. The small
 * helpers build BStrings, typed records and JSON values the same way a user program would.
 */
package caltelin.azure_functions._0_0_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.TreeMap;

import ballerina.lang_value._1_0_0.value_;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.jupiter.api.Test;

class AnswerInvocationTest {
    /**
     * The smallest invocation body: empty Data and Metadata, so only what the handler sets shows
     * in the answer.
     */
    static final String INVOCATION = "{\"Data\":{},\"Metadata\":{}}";

    static BString s(String text) {
        return StringUtils.fromString(text);
    }

    // A record made through its type descriptor, as a user program makes it, with the given fields.
    static MapValue record(BType type, Object... keysAndValues) {
        // Arguments pair up as key then value, so the entry count is half the argument count; with
        // an odd count such as ("a", 1, "b"), 3 / 2 gives one entry and the trailing key is
        // dropped.
        MappingInitialValueEntry[] entries = new MappingInitialValueEntry[keysAndValues.length / 2];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new MappingInitialValueEntry.KeyValueEntry(s((String) keysAndValues[2 * i]),
                    keysAndValues[2 * i + 1]);
        }
        // Instantiating through the typedesc fills in field defaults, e.g. an HTTPBinding given no
        // fields still gets statusCode 200.
        return (MapValue) ((BRecordType) type).typedesc.instantiate(new Strand(), entries);
    }

    /**
     * Parses text into a Ballerina JSON value on a fresh strand, for handlers that return JSON.
     */
    static Object json(String text) {
        return value_.fromJsonString(new Strand(), s(text), true);
    }

    /**
     * Reads what the set functions have gathered so far, rendered as a JSON string for exact
     * comparison.
     */
    static String result(MapValue hparams) {
        return StringUtils.getJsonString(hparams.get(s("result")));
    }

    @Test
    void oneInvocationAnswersHttpQueueBlobAndSmsOutputs() throws Exception {
        // Four outputs are set by name in one invocation; the answer is 200 with all of them under
        // Outputs, the HTTP payload renamed to "body", and bytes {104, 105} base64-encoded as
        // "aGk=". Only the last call's value is returned from the handler.
        Host.register("outputs", (strand, hparams) -> {
            code.setHTTPOutput(strand, hparams, true, s("res"), true,
                    record(___init.$type$HTTPBinding, "statusCode", 201L, "payload", s("made")), true);
            code.setStringOutput(strand, hparams, true, s("queue"), true,
                    record(___init.$type$StringOutputBinding, "value", s("queued")), true);
            code.setBlobOutput(strand, hparams, true, s("blob"), true,
                    record(___init.$type$BytesOutputBinding, "value", new ArrayValueImpl(new byte[]{104, 105})), true);
            return code.setTwilioSmsOutput(strand, hparams, true, s("sms"), true,
                    record(___init.$type$TwilioSmsOutputBinding, "to", s("+1555"), "body", s("hi")), true);
        });
        HttpResponse<String> answer = Host.post("outputs", INVOCATION);
        assertEquals(200, answer.statusCode());
        assertEquals("{\"Outputs\":{\"res\":{\"statusCode\":201,\"body\":\"made\"},\"queue\":\"queued\","
                + "\"blob\":\"aGk=\",\"sms\":{\"to\":\"+1555\",\"body\":\"hi\"}},\"Logs\":[]}", answer.body());
    }

    @Test
    void pureAnswersAreTheirOwnStatusAndBody() throws Exception {
        // The pure setters make the binding itself the HTTP answer rather than an entry under
        // Outputs: its statusCode and payload become status and body.
        Host.register("pureHttp", (strand, hparams) -> code.setPureHTTPOutput(strand, hparams, true,
                record(___init.$type$HTTPBinding, "statusCode", 202L, "payload", s("accepted")), true));
        Host.register("pureNoPayload", (strand, hparams) -> code.setPureHTTPOutput(strand, hparams, true,
                record(___init.$type$HTTPBinding, "statusCode", 404L), true));
        Host.register("pureString", (strand, hparams) ->
                code.setPureStringOutput(strand, hparams, true, s("plain"), true));
        Host.register("pureJson", (strand, hparams) ->
                code.setPureJsonOutput(strand, hparams, true, json("{\"a\":[1,true]}"), true));

        // Without a payload the status still applies and the body is empty; a pure string or JSON
        // answer goes out with status 200 and the text as given.
        HttpResponse<String> http = Host.post("pureHttp", INVOCATION);
        assertEquals(202, http.statusCode());
        assertEquals("accepted", http.body());
        HttpResponse<String> noPayload = Host.post("pureNoPayload", INVOCATION);
        assertEquals(404, noPayload.statusCode());
        assertEquals("", noPayload.body());
        HttpResponse<String> text = Host.post("pureString", INVOCATION);
        assertEquals(200, text.statusCode());
        assertEquals("plain", text.body());
        assertEquals("{\"a\":[1,true]}", Host.post("pureJson", INVOCATION).body());
    }

    @Test
    void cosmosDBReturnCarriesThePartitionKeyInEachDocument() throws Exception {
        // Each element of the returned array gets the partitionKey field added: two documents with
        // key "east" both carry "partitionKey":"east".
        Host.register("cosmos", (strand, hparams) -> code.setCosmosDBJsonReturn(strand, hparams, true,
                json("[{\"id\":\"1\"},{\"id\":\"2\"}]"), true, s("east"), true));
        assertEquals("{\"Outputs\":{},\"Logs\":[],\"ReturnValue\":[{\"id\":\"1\",\"partitionKey\":\"east\"},"
                + "{\"id\":\"2\",\"partitionKey\":\"east\"}]}", Host.post("cosmos", INVOCATION).body());
    }

    @Test
    void everyRecordIsCreatedThroughItsTypeDescriptorWithItsDefaults() throws Exception {
        Map<String, BType> records = new TreeMap<>();
        // Collects every public static record type the module defines, except HandlerParams, which
        // is checked separately below. The TreeMap orders them by name so the expected JSON can be
        // written alphabetically.
        for (Field field : ___init.class.getFields()) {
            if (field.get(null) instanceof BRecordType type && type != ___init.$type$HandlerParams) {
                records.put(type.getName(), type);
            }
        }
        Host.register("records", (strand, hparams) -> {
            MapValue<BString, Object> all = new MapValueImpl<>();
            // Each record is made with no fields given, so the answer shows exactly what its type
            // descriptor fills in by itself.
            records.forEach((name, type) -> all.put(s(name), record(type)));
            return code.setJsonReturn(strand, hparams, true, all, true);
        });
        assertEquals("{\"Outputs\":{},\"Logs\":[],\"ReturnValue\":{"
                + "\"BindingNameConfiguration\":{},"
                + "\"BlobConfiguration\":{\"path\":null,\"connection\":\"AzureWebJobsStorage\"},"
                + "\"BytesOutputBinding\":{},"
                + "\"CosmosDBInputConfiguration\":{\"connectionStringSetting\":null,\"databaseName\":null,"
                + "\"collectionName\":null},"
                + "\"CosmosDBOutputConfiguration\":{\"connectionStringSetting\":null,\"databaseName\":null,"
                + "\"collectionName\":null},"
                + "\"CosmosDBTriggerConfiguration\":{\"connectionStringSetting\":null,\"databaseName\":null,"
                + "\"collectionName\":null,\"createLeaseCollectionIfNotExists\":true},"
                + "\"HTTPBinding\":{\"statusCode\":200},"
                + "\"HTTPRequest\":{\"url\":null,\"method\":null,\"query\":null,\"headers\":null,\"params\":null,"
                + "\"identities\":null,\"body\":null},"
                + "\"HTTPTriggerConfiguration\":{},"
                + "\"QueueConfiguration\":{\"queueName\":null,\"connection\":\"AzureWebJobsStorage\"},"
                + "\"StringOutputBinding\":{},"
                + "\"TimerTriggerConfiguration\":{\"schedule\":null,\"runOnStartup\":true},"
                + "\"TwilioSmsConfiguration\":{\"accountSidSetting\":\"AzureWebJobsTwilioAccountSid\","
                + "\"authTokenSetting\":\"AzureWebJobsTwilioAuthToken\",\"fromNumber\":null},"
                + "\"TwilioSmsOutputBinding\":{}}}", Host.post("records", INVOCATION).body());

        // A given field overrides its default; the HandlerParams' result starts empty.
        assertEquals("{\"queueName\":\"q\",\"connection\":\"Other\"}", StringUtils.getJsonString(
                record(___init.$type$QueueConfiguration, "queueName", s("q"), "connection", s("Other"))));
        // A fresh HandlerParams already holds an empty Outputs map and an empty Logs list, which
        // is why every expected result starts with them.
        assertEquals("{\"Outputs\":{},\"Logs\":[]}", result(record(___init.$type$HandlerParams)));
    }

    @Test
    void absentBindingValuesSetNothing() {
        Strand strand = new Strand();
        MapValue hparams = record(___init.$type$HandlerParams);
        // A binding with no value adds nothing to Outputs, and setHTTPOutput returns null. The
        // HTTP record still has its default statusCode 200 here. An SMS with only "to" is treated
        // the same way.
        assertNull(code.setHTTPOutput(strand, hparams, true, s("res"), true,
                record(___init.$type$HTTPBinding), true));
        code.setStringOutput(strand, hparams, true, s("queue"), true,
                record(___init.$type$StringOutputBinding), true);
        code.setBlobOutput(strand, hparams, true, s("blob"), true,
                record(___init.$type$BytesOutputBinding), true);
        code.setTwilioSmsOutput(strand, hparams, true, s("sms"), true,
                record(___init.$type$TwilioSmsOutputBinding, "to", s("+1555")), true);
        assertEquals("{\"Outputs\":{},\"Logs\":[]}", result(hparams));

        // Without "to" the SMS carries its body only; an HTTP return without payload has no body.
        code.setTwilioSmsOutput(strand, hparams, true, s("sms"), true,
                record(___init.$type$TwilioSmsOutputBinding, "body", s("hi")), true);
        // Unlike outputs, an HTTP return without payload still sets ReturnValue, with the default
        // statusCode 200 and no body key.
        code.setHTTPReturn(strand, hparams, true, record(___init.$type$HTTPBinding), true);
        assertEquals("{\"Outputs\":{\"sms\":{\"body\":\"hi\"}},\"Logs\":[],\"ReturnValue\":{\"statusCode\":200}}",
                result(hparams));
    }

    @Test
    void blobsGoOutAsBase64BytesOrAsTextAndOtherBindingsAreErrors() {
        Strand strand = new Strand();
        MapValue hparams = record(___init.$type$HandlerParams);
        // Byte values go out base64-encoded, e.g. {-1, 0} becomes "/wA=". A string value is passed
        // through unchanged even when it looks like base64.
        code.setBlobOutput(strand, hparams, true, s("bytes"), true,
                record(___init.$type$BytesOutputBinding, "value", new ArrayValueImpl(new byte[]{-1, 0})), true);
        code.setBlobOutput(strand, hparams, true, s("text"), true,
                record(___init.$type$StringOutputBinding, "value", s("/+A=")), true);
        assertEquals("{\"Outputs\":{\"bytes\":\"/wA=\",\"text\":\"/+A=\"},\"Logs\":[]}", result(hparams));

        // A binding type that setBlobOutput does not accept gives back an error instead of an
        // output. Its message quotes the output name.
        Object error = code.setBlobOutput(strand, hparams, true, s("http"), true,
                record(___init.$type$HTTPBinding, "payload", s("x")), true);
        assertTrue(error instanceof ErrorValue && ((ErrorValue) error).getMessage().contains("'http'"));
    }

    @Test
    void partitionKeyGoesIntoOneDocumentOrAConvertedValueAndAnEmptyKeyIntoNone() {
        Strand strand = new Strand();
        MapValue one = record(___init.$type$HandlerParams);
        // A single object gets the key added directly rather than being treated as an array.
        code.setCosmosDBJsonReturn(strand, one, true, json("{\"id\":\"1\"}"), true, s("west"), true);
        assertEquals("{\"Outputs\":{},\"Logs\":[],\"ReturnValue\":{\"id\":\"1\",\"partitionKey\":\"west\"}}",
                result(one));

        MapValue empty = record(___init.$type$HandlerParams);
        // An empty partition key leaves the documents untouched.
        code.setCosmosDBJsonReturn(strand, empty, true, json("[{\"id\":\"1\"}]"), true, s(""), true);
        assertEquals("{\"Outputs\":{},\"Logs\":[],\"ReturnValue\":[{\"id\":\"1\"}]}", result(empty));

        MapValue converted = record(___init.$type$HandlerParams);
        MapValue binding = record(___init.$type$StringOutputBinding, "value", s("v"));
        // The value is converted when the setter runs. Changing the binding afterwards does not
        // reach the stored ReturnValue, though the binding itself does change.
        code.setCosmosDBBallerinaValueAsJsonReturn(strand, converted, true, binding, true, s("west"), true);
        binding.put(s("value"), s("changed later"));
        assertEquals("{\"Outputs\":{},\"Logs\":[],\"ReturnValue\":{\"value\":\"v\",\"partitionKey\":\"west\"}}",
                result(converted));
        assertEquals("{\"value\":\"changed later\"}", StringUtils.getJsonString(binding));
    }

    @Test
    void stringHttpAndBallerinaValueReturns() {
        Strand strand = new Strand();
        MapValue text = record(___init.$type$HandlerParams);
        code.setStringReturn(strand, text, true, s("done"), true);
        assertEquals("{\"Outputs\":{},\"Logs\":[],\"ReturnValue\":\"done\"}", result(text));

        MapValue http = record(___init.$type$HandlerParams);
        code.setHTTPReturn(strand, http, true,
                record(___init.$type$HTTPBinding, "statusCode", 201L, "payload", s("made")), true);
        assertEquals("{\"Outputs\":{},\"Logs\":[],\"ReturnValue\":{\"statusCode\":201,\"body\":\"made\"}}",
                result(http));

        MapValue value = record(___init.$type$HandlerParams);
        // The conversion keeps the record's default fields, so runOnStartup true appears beside
        // the given schedule.
        code.setBallerinaValueAsJsonReturn(strand, value, true,
                record(___init.$type$TimerTriggerConfiguration, "schedule", s("0 */5 * * * *")), true);
        assertEquals("{\"Outputs\":{},\"Logs\":[],\"ReturnValue\":{\"schedule\":\"0 */5 * * * *\","
                + "\"runOnStartup\":true}}", result(value));
    }
}

/*
 * Checks the readers that a function handler uses to pull queue, blob, JSON, HTTP-trigger and
 * metadata values out of a request, in two ways. The dispatch tests register a handler with Host,
 * post a JSON body to it and compare the response, whose "Logs" list holds what the handler
 * logged, in order. The other tests build the handler parameters directly from a body with params
 * and call each reader on the shared STRAND. They then check either the returned value or, through
 * assertError, the message of the error it returns. Bodies are written with single quotes and
 * turned into JSON by json.
 */
package caltelin.azure_functions._0_0_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import ballerina.http._1_0_0.$value$Request;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.jupiter.api.Test;

class ReadInvocationTest {
    /**
     * One strand shared by every direct reader call; the dispatch tests use the strand that Host
     * passes to each handler instead.
     */
    private static final Strand STRAND = new Strand();
    /**
     * Target type json, handed to the readers that convert input data into a Ballerina value of a
     * given type.
     */
    private static final TypedescValue JSON = new TypedescValueImpl(BTypes.typeJSON, new MapValue[0]);

    // JSON written with ' for ", so \\' stands for an escaped quote inside a JSON string.
    private static String json(String text) {
        // For example json("{'d':'{\\'a\\':1}'}") gives {"d":"{\"a\":1}"}, a field holding JSON
        // text as a string.
        return text.replace('\'', '"');
    }

    /**
     * Readers take entry names and log text as BString, so each Java string passes through here
     * first.
     */
    private static BString s(String text) {
        return StringUtils.fromString(text);
    }

    /**
     * Builds a HandlerParams record whose only given field is a request whose UTF-8 payload is the
     * body after json, so the readers run without any server.
     */
    private static MapValue params(String body) {
        $value$Request request = new $value$Request((BObjectType) ballerina.http._1_0_0.___init.$type$Request,
                json(body).getBytes(StandardCharsets.UTF_8));
        return (MapValue) ((BRecordType) ___init.$type$HandlerParams).typedesc.instantiate(STRAND,
                new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(s("request"), request)});
    }

    /**
     * Passes only for an ErrorValue whose message contains expected; nil or any ordinary value
     * fails, and the value is shown in the failure message.
     */
    private static void assertError(String expected, Object value) {
        assertTrue(value instanceof ErrorValue && ((ErrorValue) value).getMessage().contains(expected),
                String.valueOf(value));
    }

    /**
     * Java evaluates every reader call before this loop runs. The loop then logs each value's
     * string form in turn and returns nil, but stops at the first ErrorValue and returns it as the
     * handler's result, so the values after it are not logged.
     */
    private static Object logAll(Strand strand, MapValue hparams, Object... values) {
        for (Object value : values) {
            if (value instanceof ErrorValue) {
                return value;
            }
            // Each argument is followed by a true flag, the same pattern as the textIsGiven-style
            // parameters of the called modules.
            code.log(strand, hparams, true, s(StringUtils.getStringValue(value)), true);
        }
        return null;
    }

    @Test
    void aHandlerReadsQueueBlobJsonAndHttpTriggerDataThroughDispatch() throws Exception {
        // The four readers cover a plain string, base64 bytes read as text, a string parsed as
        // JSON and the Body of an HTTP trigger object, logged in that order.
        Host.register("readData", (strand, hp) -> logAll(strand, hp,
                code.getStringFromInputData(strand, hp, true, s("queue"), true),
                code.getStringConvertedBytesFromInputData(strand, hp, true, s("blob"), true),
                code.getJsonFromInputData(strand, hp, true, s("doc"), true),
                code.getBodyFromHTTPInputData(strand, hp, true, s("req"), true)));
        // The test expects the blob entry to be logged as 'hello', so the reader both decodes the
        // base64 and reads the bytes as UTF-8 text.
        String body = json("{'Data':{'queue':'hi','blob':'aGVsbG8=','doc':'{\\'a\\':[1]}',"
                + "'req':{'Method':'POST','Body':'text'}},'Metadata':{}}");
        // Outputs stays empty because the handler sets none; the doc entry is logged as the JSON
        // text {"a":[1]}.
        assertEquals(json("{'Outputs':{},'Logs':['hi','hello','{\\'a\\':[1]}','text']}"),
                Host.post("readData", body).body());
        // With "%%" as the blob, logAll logs the queue value and then returns the blob reader's
        // error, which the response reports as an "Error: invalid base64" entry.
        assertTrue(Host.post("readData", body.replace("aGVsbG8=", "%%")).body().contains("Error: invalid base64"));
    }

    @Test
    void aHandlerReadsTheForwardedRequestThroughDispatch() throws Exception {
        // These readers take the whole forwarded request body rather than a named entry, so the
        // text and the JSON both log as {"Data":{}}.
        Host.register("readRequest", (strand, hp) -> logAll(strand, hp,
                code.getStringFromHTTPReq(strand, hp, true),
                code.getJsonFromHTTPReq(strand, hp, true),
                ((ArrayValue) code.getBinaryFromHTTPReq(strand, hp, true)).size()));
        String body = json("{'Data':{}}");
        // The byte reader's array has 11 members, the length of {"Data":{}} in UTF-8.
        assertEquals(json("{'Outputs':{},'Logs':['{\\'Data\\':{}}','{\\'Data\\':{}}','11']}"),
                Host.post("readRequest", body).body());
    }

    @Test
    void aHandlerReadsMetadataThroughDispatch() throws Exception {
        // Id is read as text and sys as JSON, whose logged form is {"n":2}.
        Host.register("readMetadata", (strand, hp) -> logAll(strand, hp,
                code.getStringFromMetadata(strand, hp, true, s("Id"), true),
                code.getJsonFromMetadata(strand, hp, true, s("sys"), true)));
        assertEquals(json("{'Outputs':{},'Logs':['m1','{\\'n\\':2}']}"),
                Host.post("readMetadata", json("{'Data':{},'Metadata':{'Id':'m1','sys':{'n':2}}}")).body());
    }

    @Test
    void aHandlerLogsThroughAContextThroughDispatch() throws Exception {
        Host.register("withContext", (strand, hp) -> {
            $value$Context context = new $value$Context((BObjectType) ___init.$type$Context);
            // The second true flag of init makes a missing Metadata mapping an error, as
            // metadataPresentAndAbsent shows by passing false instead.
            context.call(strand, "init", hp, true, true, true);
            context.call(strand, "log", s("ran"), true);
            // The metadata field logs as {"Id":"m1"}, and the result of this last log call becomes
            // the handler's result.
            return context.call(strand, "log", s(context.get(s("metadata")).toString()), true);
        });
        assertEquals(json("{'Outputs':{},'Logs':['ran','{\\'Id\\':\\'m1\\'}']}"),
                Host.post("withContext", json("{'Data':{},'Metadata':{'Id':'m1'}}")).body());
    }

    @Test
    void optionalReadersGiveNilForAbsentAndNullEntriesAndTheOthersAnError() {
        // 'n' is present with a JSON null and 'absent' is missing; the optional readers give nil
        // for both, while the plain bytes reader returns an error naming the entry.
        MapValue hp = params("{'Data':{'n':null}}");
        for (String name : new String[]{"n", "absent"}) {
            assertNull(code.getOptionalStringFromInputData(STRAND, hp, true, s(name), true));
            assertNull(code.getOptionalBytesFromInputData(STRAND, hp, true, s(name), true));
            assertNull(code.getOptionalStringConvertedBytesFromInputData(STRAND, hp, true, s(name), true));
            assertNull(code.getOptionalBallerinaValueFromInputDataDoubleEscape(STRAND, hp, true, s(name), true,
                    JSON, true));
            assertError("no input data named '" + name + "'",
                    code.getBytesFromInputData(STRAND, hp, true, s(name), true));
        }
    }

    @Test
    void badBase64BadJsonAndAMissingDataMappingGiveErrors() {
        // 'b' holds a space and '!', which base64 does not allow, and 'j' is cut-off JSON.
        MapValue hp = params("{'Data':{'b':'not base64!','j':'{oops'}}");
        assertError("invalid base64", code.getBytesFromInputData(STRAND, hp, true, s("b"), true));
        // The optional reader gives nil only for absent or null entries; text that is not base64
        // is still an error.
        assertError("invalid base64",
                code.getOptionalStringConvertedBytesFromInputData(STRAND, hp, true, s("b"), true));
        assertError("failed to parse JSON", code.getJsonFromInputData(STRAND, hp, true, s("j"), true));
        assertError("failed to parse JSON",
                code.getBallerinaValueFromInputData(STRAND, hp, true, s("j"), true, JSON, true));
        // Here the request body itself is not JSON, so reading any entry fails with a JSON parse
        // error.
        assertError("failed to parse JSON",
                code.getStringFromInputData(STRAND, params("not json"), true, s("b"), true));
        // A body without a "Data" field gives its own error rather than a missing-entry one.
        assertError("no \"Data\" mapping",
                code.getStringFromInputData(STRAND, params("{'Metadata':{}}"), true, s("b"), true));
    }

    @Test
    void aLargeBlobAndAnIntegerBeyondIntAreReadWhole() {
        // 5,000,001 copies of a four-character group make 20,000,004 base64 characters, and each
        // group decodes to 3 bytes, so 15,000,003 bytes are expected.
        String blob = "QUJD".repeat(5_000_001);
        // 12345678901234567890 is above Long.MAX_VALUE (9223372036854775807), so reading it whole
        // means all its digits come back unchanged.
        MapValue hp = params("{'Data':{'blob':'" + blob + "','doc':'{\\'id\\':12345678901234567890}'}}");
        assertEquals(15_000_003L, ((ArrayValue) code.getBytesFromInputData(STRAND, hp, true, s("blob"), true)).size());
        assertEquals("{\"id\":12345678901234567890}",
                code.getJsonFromInputData(STRAND, hp, true, s("doc"), true).toString());
    }

    @Test
    void doubleEscapedJsonIsParsedTwice() {
        // After the body is parsed, 'twice' holds the text "{\"a\":1}" with its quotes, which is
        // JSON for a string, while 'once' holds {"a":1}, which is JSON for a mapping.
        MapValue hp = params("{'Data':{'twice':'\\'{\\\\\\'a\\\\\\':1}\\'','once':'{\\'a\\':1}'}}");
        // The double-escaped reader parses the text of 'twice' to the string {"a":1} and then
        // parses that string again to a mapping.
        assertEquals("{\"a\":1}", code.getJsonFromInputDataDoubleEscaped(STRAND, hp, true, s("twice"), true)
                .toString());
        // A single parse, as getJsonFromInputData does, leaves the string {"a":1}.
        assertEquals(s("{\"a\":1}"), code.getJsonFromInputData(STRAND, hp, true, s("twice"), true));
        // Converting to a map of int gives a as the Long 1.
        assertEquals(1L, ((MapValue) code.getBallerinaValueFromInputDataDoubleEscape(STRAND, hp, true,
                s("twice"), true, new TypedescValueImpl(new BMapType(BTypes.typeInt, false), new MapValue[0]), true))
                .get(s("a")));
        // 'once' already parses to a mapping in the first step, and the second step needs a
        // string, hence the error.
        assertError("cannot be converted to 'string'",
                code.getJsonFromInputDataDoubleEscaped(STRAND, hp, true, s("once"), true));
    }

    @Test
    void anHttpTriggerObjectBecomesAnHttpRequestWithEveryHeaderAndQueryValue() {
        // The trigger object has capitalised fields, a two-valued Accept header, a numeric X-Id
        // value and no Body.
        MapValue hp = params("{'Data':{'req':{'Url':'http://h/api/f?a=1&b=x','Method':'GET',"
                + "'Query':{'a':'1','b':'x'},'Headers':{'Accept':['text/plain','text/html'],'X-Id':[7]},"
                + "'Params':{'id':'7'},'Identities':[{'Name':null}]},'plain':'text'}}");
        Object request = code.getHTTPRequestFromInputData(STRAND, hp, true, s("req"), true);
        assertTrue(___init.$type$HTTPRequest.contains(request));
        // Field names come out in lower case, the header value 7 becomes the string '7', the null
        // Name stays null and the missing Body becomes ''.
        assertEquals(json("{'url':'http://h/api/f?a=1&b=x','method':'GET','query':{'a':'1','b':'x'},"
                + "'headers':{'Accept':['text/plain','text/html'],'X-Id':['7']},'params':{'id':'7'},"
                + "'identities':[{'Name':null}],'body':''}"), request.toString());
        // 'plain' holds text that is not JSON, so reading it as a trigger object gives a parse
        // error.
        assertError("failed to parse JSON",
                code.getHTTPRequestFromInputData(STRAND, hp, true, s("plain"), true));
    }

    @Test
    void aRecordConversionFillsTheFieldsOrFails() {
        // A Person record type with a string name and an int age, built here with its own typedesc
        // so the reader has a record to convert into.
        BRecordType person = new BRecordType("Person", new BPackage("test", "test", "0.0.0"), 0, true);
        person.fields.put("name", new BField(BTypes.typeString, "name", true));
        person.fields.put("age", new BField(BTypes.typeInt, "age", true));
        person.typedesc = new TypedescValueImpl(person, new MapValue[0]);
        MapValue hp = params("{'Data':{'ok':'{\\'name\\':\\'Ann\\',\\'age\\':3}','bad':'{\\'name\\':\\'Ann\\',"
                + "\\'age\\':\\'old\\'}'}}");
        // The 'ok' entry fills both fields, with age as the Long 3.
        MapValue ann = (MapValue) code.getBallerinaValueFromInputData(STRAND, hp, true, s("ok"), true,
                person.typedesc, true);
        assertTrue(person.contains(ann));
        assertEquals(3L, ann.get(s("age")));
        // In 'bad', age is the string "old", and the error quotes it.
        assertError("'\"old\"' cannot be converted to 'int'",
                code.getBallerinaValueFromInputData(STRAND, hp, true, s("bad"), true, person.typedesc, true));
    }

    @Test
    void metadataPresentAndAbsent() {
        // Count is the number 2, and the string reader gives it as the text "2".
        MapValue hp = params("{'Data':{},'Metadata':{'Count':2}}");
        assertEquals(s("2"), code.getStringFromMetadata(STRAND, hp, true, s("Count"), true));
        // An absent name gives nil from the JSON reader but an error from the string reader.
        assertNull(code.getJsonFromMetadata(STRAND, hp, true, s("absent"), true));
        assertError("no metadata named 'absent'",
                code.getStringFromMetadata(STRAND, hp, true, s("absent"), true));

        MapValue without = params("{'Data':{}}");
        // Without any Metadata field, getMetadata returns an error.
        assertError("no \"Metadata\" mapping", code.getMetadata(STRAND, without, true));
        $value$Context context = new $value$Context((BObjectType) ___init.$type$Context);
        // init fails in the same way when its second flag is true; with false it returns nil and
        // leaves metadata an empty mapping.
        assertError("no \"Metadata\" mapping", context.call(STRAND, "init", without, true, true, true));
        assertNull(context.call(STRAND, "init", without, true, false, true));
        assertEquals("{}", context.get(s("metadata")).toString());
    }
}

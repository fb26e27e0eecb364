/*
 * Readers take an invocation's input data, metadata or raw body from the request that dispatch
 * puts in HandlerParams. Writers merge outputs or a return value into HandlerParams' "result"
 * mapping, or fill the response and mark the answer pure. Log helpers append to result's "Logs",
 * and __register fills ___init.dispatchMap. Readers chain: getHTTPRequestFromParams gives the
 * request, getJsonFromHTTPReq parses its body, getOptionalStringFromInputData takes one "Data"
 * entry as text, and the bytes, JSON, typed and HTTP readers build on that text. Every method
 * saves its locals in a frame on strand.frames when a callee yields.
 */
package caltelin.azure_functions._0_0_0;

import ballerina.lang_array._1_1_0.array_;
import ballerina.lang_map._1_1_0.map_;
import ballerina.lang_string._1_0_0.string_;
import ballerina.lang_value._1_0_0.value_;
import ballerina.system._0_6_0.system;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The module's functions.
 */
public class code {
    // The service annotation: {"ballerina/http:ServiceConfig": {basePath: "/"}}.
    public static Object $annot_func$0(Strand strand) {
        // Each method first throws a cancelled-future error on a cancelled strand, before any
        // frame is popped, so a cancelled resume leaves strand.frames as it was.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        TypedescValue annotationsType = null;
        BString annotationKey = null;
        TypedescValue configType = null;
        MapValue config = null;
        BString basePathKey = null;
        BString basePath = null;
        int state = 0;
        // When resumeIndex is above zero, this call is a resume. A callee that yields pushes its
        // frame before its caller pushes one, so frames are popped caller first. This method pops
        // its own frame, restores every saved local and the state, then re-enters the callee,
        // which pops the next frame. The frame cast fails if that order is broken.
        if (strand.resumeIndex > 0) {
            $annot_func$0Frame frame = ($annot_func$0Frame) strand.frames[--strand.resumeIndex];
            annotations = frame._0;
            annotationsType = frame._1;
            annotationKey = frame._3;
            configType = frame._5;
            config = frame._6;
            basePathKey = frame._7;
            basePath = frame._8;
            state = frame.state;
        }
        // Building the annotation cannot yield, so state 0 runs through to the break in state 1.
        // The default branch, which saves a frame, is reached only with a restored state other
        // than 0 or 1.
        switch (state) {
            case 0:
                // The config is a map<anydata>, and the outer annotations map is a map<any> keyed
                // by the qualified annotation name. $annot_func$1 builds the same shape for the
                // resource.
                configType = new TypedescValueImpl(new BMapType(BTypes.typeAnydata, false), new MapValue[0]);
                basePathKey = new BmpStringValue("basePath");
                basePath = new BmpStringValue("/");
                config = (MapValue) configType.instantiate(strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(basePathKey, basePath)});
                annotationsType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                annotationKey = new BmpStringValue("ballerina/http:ServiceConfig");
                annotations = (MapValue) annotationsType.instantiate(strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(annotationKey, config)});
            case 1:
                break;
            default:
                // This is the only place this builder saves a frame: the annotations built so far,
                // the helper typedescs and keys, and the state.
                $annot_func$0Frame frame = new $annot_func$0Frame();
                frame._0 = annotations;
                frame._1 = annotationsType;
                frame._3 = annotationKey;
                frame._5 = configType;
                frame._6 = config;
                frame._7 = basePathKey;
                frame._8 = basePath;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return annotations;
        }
        return annotations;
    }

    // The dispatch resource's annotation: {"ballerina/http:ResourceConfig": {path: "/{functionName}"}}.
    public static Object $annot_func$1(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        TypedescValue annotationsType = null;
        BString annotationKey = null;
        TypedescValue configType = null;
        MapValue config = null;
        BString pathKey = null;
        BString path = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$1Frame frame = ($annot_func$1Frame) strand.frames[--strand.resumeIndex];
            annotations = frame._0;
            annotationsType = frame._1;
            annotationKey = frame._3;
            configType = frame._5;
            config = frame._6;
            pathKey = frame._7;
            path = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                configType = new TypedescValueImpl(new BMapType(BTypes.typeAnydata, false), new MapValue[0]);
                pathKey = new BmpStringValue("path");
                // With the service's basePath "/" from $annot_func$0, a request to /hello binds
                // functionName to "hello", which dispatch then looks up in dispatchMap.
                path = new BmpStringValue("/{functionName}");
                config = (MapValue) configType.instantiate(strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(pathKey, path)});
                annotationsType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                annotationKey = new BmpStringValue("ballerina/http:ResourceConfig");
                annotations = (MapValue) annotationsType.instantiate(strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(annotationKey, config)});
            case 1:
                break;
            default:
                $annot_func$1Frame frame = new $annot_func$1Frame();
                frame._0 = annotations;
                frame._1 = annotationsType;
                frame._3 = annotationKey;
                frame._5 = configType;
                frame._6 = config;
                frame._7 = pathKey;
                frame._8 = path;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return annotations;
        }
        return annotations;
    }

    // Registers a handler function under the name of the function that the host invokes.
    public static Object __register(Strand strand, BString name, boolean nameIsGiven, FPValue handler,
                                    boolean handlerIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            __registerFrame frame = (__registerFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            name = frame._1;
            nameIsGiven = frame._syn0;
            handler = frame._2;
            handlerIsGiven = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A plain map store into the shared ___init.dispatchMap. Names are matched exactly
                // as dispatch receives them, and registering the same name twice leaves only the
                // later handler. Registration returns nil, and the map has to exist first.
                MapUtils.handleMapStore(___init.dispatchMap, name, handler);
                result = null;
            case 1:
                break;
            default:
                __registerFrame frame = new __registerFrame();
                frame._0 = result;
                frame._1 = name;
                frame._syn0 = nameIsGiven;
                frame._2 = handler;
                frame._syn1 = handlerIsGiven;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    // Appends a message to the "Logs" of the invocation's result.
    public static Object log(Strand strand, MapValue hparams, boolean hparamsIsGiven, BString message,
                             boolean messageIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue logs = null;
        Object invocationResult = null;
        BString logsKey = null;
        long length = 0;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            logFrame frame = (logFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            hparams = frame._1;
            hparamsIsGiven = frame._syn0;
            message = frame._2;
            messageIsGiven = frame._syn1;
            logs = frame._3;
            invocationResult = frame._5;
            logsKey = frame._8;
            length = frame._13;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The HandlerParams "result" must be a mapping whose "Logs" entry is a list, or
                // the casts and the size call fail. Context.log, logError and logRequest all
                // append through here.
                invocationResult = hparams.get(new BmpStringValue("result"));
                logsKey = new BmpStringValue("Logs");
                logs = (ArrayValue) ((MapValue) invocationResult).get(logsKey);
                // Adding at index size() appends. With two messages already logged, length is 2
                // and this one lands at index 2, so Logs keeps call order.
                length = logs.size();
                logs.add(length, message);
                result = null;
            case 1:
                break;
            default:
                logFrame frame = new logFrame();
                frame._0 = result;
                frame._1 = hparams;
                frame._syn0 = hparamsIsGiven;
                frame._2 = message;
                frame._syn1 = messageIsGiven;
                frame._3 = logs;
                frame._5 = invocationResult;
                frame._8 = logsKey;
                frame._13 = length;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    // Logs an error's message.
    public static Object logError(Strand strand, MapValue hparams, boolean hparamsIsGiven, ErrorValue error,
                                  boolean errorIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString prefix = null;
        BString errorMessage = null;
        BString message = null;
        Object logResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            logErrorFrame frame = (logErrorFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            hparams = frame._1;
            hparamsIsGiven = frame._syn0;
            error = frame._2;
            errorIsGiven = frame._syn1;
            prefix = frame._4;
            errorMessage = frame._5;
            message = frame._7;
            logResult = frame._9;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    // The logged text is "Error: " followed by the error's message only, e.g. an
                    // error "no input data named 'inMsg'" becomes "Error: no input data named
                    // 'inMsg'". The error's detail and cause are not included.
                    prefix = new BmpStringValue("Error: ");
                    errorMessage = StringUtils.fromString(error.getMessage());
                    message = StringUtils.fromString(prefix.getValue() + errorMessage.getValue());
                case 1:
                    state = 1;
                    // log's return value is kept only for the frame; logError returns nil on every
                    // path.
                    logResult = log(strand, hparams, true, message, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    return result;
                default:
                    return result;
            }
        }
        logErrorFrame frame = new logErrorFrame();
        frame._0 = result;
        frame._1 = hparams;
        frame._syn0 = hparamsIsGiven;
        frame._2 = error;
        frame._syn1 = errorIsGiven;
        frame._4 = prefix;
        frame._5 = errorMessage;
        frame._7 = message;
        frame._9 = logResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Logs the text of the request that the host sent.
    public static Object logRequest(Strand strand, MapValue hparams, boolean hparamsIsGiven, ObjectValue request,
                                    boolean requestIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString prefix = null;
        BString requestText = null;
        Object payload = null;
        BString message = null;
        Object logResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            logRequestFrame frame = (logRequestFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            hparams = frame._1;
            hparamsIsGiven = frame._syn0;
            request = frame._2;
            requestIsGiven = frame._syn1;
            prefix = frame._4;
            requestText = frame._5;
            payload = frame._7;
            message = frame._8;
            logResult = frame._10;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    // The prefix is built in state 0 and saved with the frame, because the payload
                    // call in state 1 may yield before the prefix is used.
                    prefix = new BmpStringValue("Request: ");
                case 1:
                    state = 1;
                    // Reading the request's text payload is the step that can fail. Its error is
                    // the result, and nothing is logged. dispatch stores that result without
                    // checking it, so a failed read just leaves the log line out.
                    payload = request.call(strand, "getTextPayload", new Object[0]);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(payload, BTypes.typeError)) {
                        result = (ErrorValue) payload;
                        return result;
                    }
                    requestText = (BString) payload;
                    // For a body {"Data":{}} the message is "Request: {"Data":{}}".
                    message = StringUtils.fromString(prefix.getValue() + requestText.getValue());
                case 2:
                    state = 2;
                    logResult = log(strand, hparams, true, message, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    return result;
                default:
                    return result;
            }
        }
        logRequestFrame frame = new logRequestFrame();
        frame._0 = result;
        frame._1 = hparams;
        frame._syn0 = hparamsIsGiven;
        frame._2 = request;
        frame._syn1 = requestIsGiven;
        frame._4 = prefix;
        frame._5 = requestText;
        frame._7 = payload;
        frame._8 = message;
        frame._10 = logResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Request tracing is on when the environment variable AZURE_FUNCTIONS_REQUEST_TRACE is "true".
    public static boolean isRequestTrace(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString envKey = null;
        BString envValue = null;
        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            isRequestTraceFrame frame = (isRequestTraceFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            envKey = frame._3;
            envValue = frame._4;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    envKey = new BmpStringValue("AZURE_FUNCTIONS_REQUEST_TRACE");
                case 1:
                    state = 1;
                    // The variable is read on every call, so each dispatched invocation asks
                    // again. TypeChecker.isEqual needs the exact text "true", so "TRUE", "1" or an
                    // unset variable all leave tracing off.
                    envValue = system.getEnv(strand, envKey, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = TypeChecker.isEqual(envValue, new BmpStringValue("true"));
                    return result;
                default:
                    return result;
            }
        }
        isRequestTraceFrame frame = new isRequestTraceFrame();
        frame._0 = result;
        frame._3 = envKey;
        frame._4 = envValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // The text of an input data entry, or nil when it is absent or null.
    public static Object getOptionalStringFromInputData(Strand strand, MapValue params, boolean paramsIsGiven,
                                                        BString name, boolean nameIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object payload = null;
        BString dataKey = null;
        MapValue data = null;
        Object entry = null;
        BString text = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getOptionalStringFromInputDataFrame frame =
                    (getOptionalStringFromInputDataFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            payload = frame._3;
            dataKey = frame._25;
            data = frame._21;
            entry = frame._23;
            text = frame._35;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                // State 0 has no work of its own and falls into state 1, whose call is also the
                // resume point; the readers below follow the same pattern.
                case 0:
                case 1:
                    state = 1;
                    // The input data lives in the request's JSON body, so each read asks the
                    // request for its JSON payload again. An error from that read, such as a body
                    // that is not JSON, is the result.
                    payload = getJsonFromHTTPReq(strand, params, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(payload, BTypes.typeError)) {
                        result = payload;
                        return result;
                    }
                    dataKey = new BmpStringValue("Data");
                    // A body that is not a mapping, or whose "Data" is missing or not a mapping,
                    // is an error. Only a missing or null entry inside "Data" gives nil, which the
                    // non-optional readers turn into their own error.
                    if (!(payload instanceof MapValue) || !(((MapValue) payload).get(dataKey) instanceof MapValue)) {
                        result = BallerinaErrors.createError("the invocation has no \"Data\" mapping");
                        return result;
                    }
                    data = (MapValue) ((MapValue) payload).get(dataKey);
                    entry = data.get(name);
                    if (entry == null) {
                        // Returning here leaves result nil: data.get gives null both for a key
                        // that is not there and for a JSON null.
                        return result;
                    }
                    // The entry's value becomes text whatever its JSON type: a number 42 becomes
                    // "42", and a string stays as it is. The JSON, bytes and HTTP readers then
                    // parse or decode that text.
                    text = StringUtils.fromString(StringUtils.getStringValue(entry));
                    result = text;
                    return result;
                default:
                    return result;
            }
        }
        // A yield from the callee lands here. The locals and current state go into a new frame
        // pushed at resumeIndex, and the method returns its current result; its caller checks
        // strand.isYielded and saves its own frame in turn.
        getOptionalStringFromInputDataFrame frame = new getOptionalStringFromInputDataFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._3 = payload;
        frame._25 = dataKey;
        frame._21 = data;
        frame._23 = entry;
        frame._35 = text;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // The text of an input data entry; an absent or null entry is an error.
    public static Object getStringFromInputData(Strand strand, MapValue params, boolean paramsIsGiven, BString name,
                                                boolean nameIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object text = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getStringFromInputDataFrame frame = (getStringFromInputDataFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            text = frame._3;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // This is the optional reader plus one check, so it shares that reader's
                    // errors for a bad body or a missing "Data" mapping.
                    text = getOptionalStringFromInputData(strand, params, true, name, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    // Only nil becomes an error here, e.g. name "inMsg" gives "no input data named
                    // 'inMsg'". An error from the optional reader is not null, so it passes
                    // through as the result unchanged.
                    if (text == null) {
                        result = BallerinaErrors.createError("no input data named '" + name.getValue() + "'");
                        return result;
                    }
                    result = text;
                    return result;
                default:
                    return result;
            }
        }
        getStringFromInputDataFrame frame = new getStringFromInputDataFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._3 = text;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // The bytes of an input data entry's base64 text, or nil when the entry is absent or null.
    public static Object getOptionalBytesFromInputData(Strand strand, MapValue params, boolean paramsIsGiven,
                                                       BString name, boolean nameIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object text = null;
        Object bytes = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getOptionalBytesFromInputDataFrame frame =
                    (getOptionalBytesFromInputDataFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            text = frame._3;
            bytes = frame._4;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    text = getOptionalStringFromInputData(strand, params, true, name, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    // Nil and an error both return unchanged. Only text goes on to base64
                    // decoding, so the cast in state 2 always meets a string.
                    if (text == null || TypeChecker.checkIsType(text, BTypes.typeError)) {
                        result = text;
                        return result;
                    }
                case 2:
                    state = 2;
                    // fromBase64 returns an error for text that is not valid base64. That error is
                    // the result without a check, because this is the last step.
                    bytes = array_.fromBase64(strand, (BString) text, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = bytes;
                    return result;
                default:
                    return result;
            }
        }
        getOptionalBytesFromInputDataFrame frame = new getOptionalBytesFromInputDataFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._3 = text;
        frame._4 = bytes;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // The bytes of an input data entry's base64 text.
    public static Object getBytesFromInputData(Strand strand, MapValue params, boolean paramsIsGiven, BString name,
                                               boolean nameIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object text = null;
        Object bytes = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getBytesFromInputDataFrame frame = (getBytesFromInputDataFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            text = frame._5;
            bytes = frame._23;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // This reader is built on the non-optional string reader, so a missing entry
                    // is already an error and only text reaches the decode.
                    text = getStringFromInputData(strand, params, true, name, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(text, BTypes.typeError)) {
                        result = text;
                        return result;
                    }
                case 2:
                    state = 2;
                    bytes = array_.fromBase64(strand, (BString) text, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = bytes;
                    return result;
                default:
                    return result;
            }
        }
        getBytesFromInputDataFrame frame = new getBytesFromInputDataFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._5 = text;
        frame._23 = bytes;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // The UTF-8 text of the bytes of an input data entry's base64 text, or nil when the entry is
    // absent or null.
    public static Object getOptionalStringConvertedBytesFromInputData(Strand strand, MapValue params,
                                                                      boolean paramsIsGiven, BString name,
                                                                      boolean nameIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object bytes = null;
        Object text = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getOptionalStringConvertedBytesFromInputDataFrame frame =
                    (getOptionalStringConvertedBytesFromInputDataFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            bytes = frame._3;
            text = frame._4;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // This reader chains the optional bytes reader. Nil, base64 errors and errors
                    // from the body all arrive here and return before the UTF-8 step.
                    bytes = getOptionalBytesFromInputData(strand, params, true, name, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (bytes == null || TypeChecker.checkIsType(bytes, BTypes.typeError)) {
                        result = bytes;
                        return result;
                    }
                case 2:
                    state = 2;
                    // fromBytes decodes the bytes as UTF-8 and gives an error for an invalid
                    // sequence; that error becomes the result unchecked.
                    text = string_.fromBytes(strand, (ArrayValue) bytes, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = text;
                    return result;
                default:
                    return result;
            }
        }
        getOptionalStringConvertedBytesFromInputDataFrame frame =
                new getOptionalStringConvertedBytesFromInputDataFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._3 = bytes;
        frame._4 = text;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // The UTF-8 text of the bytes of an input data entry's base64 text.
    public static Object getStringConvertedBytesFromInputData(Strand strand, MapValue params, boolean paramsIsGiven,
                                                              BString name, boolean nameIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object bytes = null;
        Object text = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getStringConvertedBytesFromInputDataFrame frame =
                    (getStringConvertedBytesFromInputDataFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            bytes = frame._5;
            text = frame._22;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // A missing entry, bad base64 or a bad body all stop here as errors before
                    // decoding to text.
                    bytes = getBytesFromInputData(strand, params, true, name, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(bytes, BTypes.typeError)) {
                        result = bytes;
                        return result;
                    }
                case 2:
                    state = 2;
                    text = string_.fromBytes(strand, (ArrayValue) bytes, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = text;
                    return result;
                default:
                    return result;
            }
        }
        getStringConvertedBytesFromInputDataFrame frame = new getStringConvertedBytesFromInputDataFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._5 = bytes;
        frame._22 = text;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // The JSON value that an input data entry's text holds.
    public static Object getJsonFromInputData(Strand strand, MapValue params, boolean paramsIsGiven, BString name,
                                              boolean nameIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object text = null;
        Object json = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getJsonFromInputDataFrame frame = (getJsonFromInputDataFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            text = frame._3;
            json = frame._4;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // The JSON comes from the entry's text, not from the entry's own JSON value:
                    // the Data entry is first made text and then parsed. So a Data entry holding
                    // the text {"id":1} gives the mapping {"id":1}.
                    text = getStringFromInputData(strand, params, true, name, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(text, BTypes.typeError)) {
                        result = text;
                        return result;
                    }
                case 2:
                    state = 2;
                    // A parse error from parseJson is the result without a check, because nothing
                    // follows it.
                    json = parseJson(strand, (BString) text, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = json;
                    return result;
                default:
                    return result;
            }
        }
        getJsonFromInputDataFrame frame = new getJsonFromInputDataFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._3 = text;
        frame._4 = json;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // The JSON value of an input data entry whose text holds a JSON string that holds the JSON.
    public static Object getJsonFromInputDataDoubleEscaped(Strand strand, MapValue params, boolean paramsIsGiven,
                                                           BString name, boolean nameIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object text = null;
        Object json = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getJsonFromInputDataDoubleEscapedFrame frame =
                    (getJsonFromInputDataDoubleEscapedFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            text = frame._3;
            json = frame._4;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // This works like getJsonFromInputData except that the text is parsed twice,
                    // for entries that arrive as a JSON string holding JSON.
                    text = getStringFromInputData(strand, params, true, name, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(text, BTypes.typeError)) {
                        result = text;
                        return result;
                    }
                case 2:
                    state = 2;
                    json = parseJsonTwice(strand, (BString) text, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = json;
                    return result;
                default:
                    return result;
            }
        }
        getJsonFromInputDataDoubleEscapedFrame frame = new getJsonFromInputDataDoubleEscapedFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._3 = text;
        frame._4 = json;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // An input data entry's JSON converted to the given type.
    public static Object getBallerinaValueFromInputData(Strand strand, MapValue params, boolean paramsIsGiven,
                                                        BString name, boolean nameIsGiven, TypedescValue type,
                                                        boolean typeIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object json = null;
        Object value = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getBallerinaValueFromInputDataFrame frame =
                    (getBallerinaValueFromInputDataFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            type = frame._3;
            typeIsGiven = frame._syn2;
            json = frame._4;
            value = frame._13;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // Nil cannot reach the conversion, because a missing entry is already an error
                    // from getStringFromInputData.
                    json = getJsonFromInputData(strand, params, true, name, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(json, BTypes.typeError)) {
                        result = json;
                        return result;
                    }
                case 2:
                    state = 2;
                    // cloneWithType converts the parsed JSON to the type in the typedesc and gives
                    // an error when the shape does not fit. For example, {"id":1} fits a record
                    // with an int id, but {"id":"x"} does not; that error is the result.
                    value = value_.cloneWithType(strand, json, true, type, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = value;
                    return result;
                default:
                    return result;
            }
        }
        getBallerinaValueFromInputDataFrame frame = new getBallerinaValueFromInputDataFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._3 = type;
        frame._syn2 = typeIsGiven;
        frame._4 = json;
        frame._13 = value;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // A double-escaped input data entry's JSON converted to the given type.
    public static Object getBallerinaValueFromInputDataDoubleEscape(Strand strand, MapValue params,
                                                                    boolean paramsIsGiven, BString name,
                                                                    boolean nameIsGiven, TypedescValue type,
                                                                    boolean typeIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object json = null;
        Object value = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getBallerinaValueFromInputDataDoubleEscapeFrame frame =
                    (getBallerinaValueFromInputDataDoubleEscapeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            type = frame._3;
            typeIsGiven = frame._syn2;
            json = frame._4;
            value = frame._13;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // The double parse happens in getJsonFromInputDataDoubleEscaped, so a first
                    // parse that does not give a string is already an error here.
                    json = getJsonFromInputDataDoubleEscaped(strand, params, true, name, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(json, BTypes.typeError)) {
                        result = json;
                        return result;
                    }
                case 2:
                    state = 2;
                    value = value_.cloneWithType(strand, json, true, type, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = value;
                    return result;
                default:
                    return result;
            }
        }
        getBallerinaValueFromInputDataDoubleEscapeFrame frame = new getBallerinaValueFromInputDataDoubleEscapeFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._3 = type;
        frame._syn2 = typeIsGiven;
        frame._4 = json;
        frame._13 = value;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // A double-escaped input data entry's JSON converted to the given type, or nil when the entry
    // is absent or null.
    public static Object getOptionalBallerinaValueFromInputDataDoubleEscape(Strand strand, MapValue params,
                                                                            boolean paramsIsGiven, BString name,
                                                                            boolean nameIsGiven, TypedescValue type,
                                                                            boolean typeIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object text = null;
        Object json = null;
        Object value = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getOptionalBallerinaValueFromInputDataDoubleEscapeFrame frame =
                    (getOptionalBallerinaValueFromInputDataDoubleEscapeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            type = frame._3;
            typeIsGiven = frame._syn2;
            text = frame._4;
            json = frame._12;
            value = frame._14;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // This reader uses the optional string reader rather than
                    // getJsonFromInputDataDoubleEscaped, so that nil can get through. It then
                    // repeats that method's double parse itself before converting.
                    text = getOptionalStringFromInputData(strand, params, true, name, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (text == null || TypeChecker.checkIsType(text, BTypes.typeError)) {
                        result = text;
                        return result;
                    }
                case 2:
                    state = 2;
                    json = parseJsonTwice(strand, (BString) text, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    // A parse error stops here rather than being passed to cloneWithType as its
                    // input.
                    if (TypeChecker.checkIsType(json, BTypes.typeError)) {
                        result = json;
                        return result;
                    }
                case 3:
                    state = 3;
                    // Only parsed JSON reaches the conversion; an error from the conversion is the
                    // result.
                    value = value_.cloneWithType(strand, json, true, type, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = value;
                    return result;
                default:
                    return result;
            }
        }
        getOptionalBallerinaValueFromInputDataDoubleEscapeFrame frame =
                new getOptionalBallerinaValueFromInputDataDoubleEscapeFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._3 = type;
        frame._syn2 = typeIsGiven;
        frame._4 = text;
        frame._12 = json;
        frame._14 = value;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // An HTTPRequest record from the host's HTTP trigger object in an input data entry (an object,
    // or JSON text of one). Absent Url, Method or Body read as "", absent Query, Headers, Params
    // or Identities as empty.
    public static Object getHTTPRequestFromInputData(Strand strand, MapValue params, boolean paramsIsGiven,
                                                     BString name, boolean nameIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object trigger = null;
        MapValue triggerMap = null;
        BString url = null;
        BString method = null;
        BString body = null;
        Object identitiesValue = null;
        ArrayValue identities = null;
        MapValue query = null;
        MapValue headers = null;
        MapValue routeParams = null;
        TypedescValue requestType = null;
        MapValue httpRequest = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getHTTPRequestFromInputDataFrame frame =
                    (getHTTPRequestFromInputDataFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            trigger = frame._3;
            triggerMap = frame._21;
            url = frame._25;
            method = frame._30;
            body = frame._36;
            identitiesValue = frame._38;
            identities = frame._141;
            query = frame._42;
            headers = frame._62;
            routeParams = frame._101;
            requestType = frame._169;
            httpRequest = frame._168;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // The entry's text is parsed as JSON, and that parse has to give a mapping for
                    // the trigger to be read.
                    trigger = getJsonFromInputData(strand, params, true, name, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(trigger, BTypes.typeError)) {
                        result = trigger;
                        return result;
                    }
                    // A trigger that parses to a list, string or number is rejected with an error
                    // naming the input data.
                    if (!(trigger instanceof MapValue)) {
                        result = BallerinaErrors.createError("input data '" + name.getValue()
                                + "' is not an HTTP trigger object");
                        return result;
                    }
                    triggerMap = (MapValue) trigger;
                    // The host's keys are capitalised ("Url", "Method", "Body") and are copied
                    // into the record's lower-case fields. A non-string value such as a numeric
                    // Body 5 is kept as its text "5".
                    url = StringUtils.fromString(StringUtils.getStringValue(triggerMap.get(new BmpStringValue("Url"))));
                    method = StringUtils.fromString(
                            StringUtils.getStringValue(triggerMap.get(new BmpStringValue("Method"))));
                    body = StringUtils.fromString(
                            StringUtils.getStringValue(triggerMap.get(new BmpStringValue("Body"))));
                    identitiesValue = triggerMap.get(new BmpStringValue("Identities"));
                    // A missing Identities gives a new empty json[]. A list is used as it is, the
                    // parsed list itself. Anything else, e.g. a string, is an error quoting its
                    // JSON text.
                    if (identitiesValue == null) {
                        identities = new ArrayValueImpl(new BArrayType(BTypes.typeJSON, -1, false), -1,
                                new ListInitialValueEntry[0]);
                    } else if (identitiesValue instanceof ArrayValue) {
                        identities = (ArrayValue) identitiesValue;
                    } else {
                        result = BallerinaErrors.createError("'" + StringUtils.getJsonString(identitiesValue)
                                + "' cannot be converted to 'json[]'");
                        return result;
                    }
                case 2:
                    state = 2;
                    // Query and Params go through extractStringMap, and Headers through
                    // extractHTTPHeaders. These throw rather than return an error for a value of
                    // the wrong shape, so a malformed Query or Headers throws out of this method.
                    // In dispatch that throw is trapped and logged like a returned error.
                    query = extractStringMap(strand, triggerMap.get(new BmpStringValue("Query")), true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                case 3:
                    state = 3;
                    // Each of these three conversions has its own state, so a resume after a yield
                    // in Headers keeps the query already built and does not redo it.
                    headers = extractHTTPHeaders(strand, triggerMap.get(new BmpStringValue("Headers")), true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                case 4:
                    state = 4;
                    routeParams = extractStringMap(strand, triggerMap.get(new BmpStringValue("Params")), true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    // All seven fields are given to HTTPRequest's typedesc. For a trigger
                    // {"Method":"GET","Query":{"name":"world"}}, the record has method "GET" and
                    // query {"name":"world"}; headers, params and identities are empty, and url
                    // and body read as empty. The hello handler in FunctionsExample uses that
                    // query to answer "Hello, world!".
                    requestType = ((BRecordType) ___init.$type$HTTPRequest).typedesc;
                    httpRequest = (MapValue) requestType.instantiate(strand,
                            new MappingInitialValueEntry[]{
                                    new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("url"), url),
                                    new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("method"), method),
                                    new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("query"), query),
                                    new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("headers"), headers),
                                    new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("params"),
                                            routeParams),
                                    new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("identities"),
                                            identities),
                                    new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("body"), body)});
                    result = httpRequest;
                    return result;
                default:
                    return result;
            }
        }
        getHTTPRequestFromInputDataFrame frame = new getHTTPRequestFromInputDataFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._3 = trigger;
        frame._21 = triggerMap;
        frame._25 = url;
        frame._30 = method;
        frame._36 = body;
        frame._38 = identitiesValue;
        frame._141 = identities;
        frame._42 = query;
        frame._62 = headers;
        frame._101 = routeParams;
        frame._169 = requestType;
        frame._168 = httpRequest;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // The body text of the HTTP trigger object in an input data entry.
    public static Object getBodyFromHTTPInputData(Strand strand, MapValue params, boolean paramsIsGiven,
                                                  BString name, boolean nameIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object httpRequest = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getBodyFromHTTPInputDataFrame frame = (getBodyFromHTTPInputDataFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            httpRequest = frame._5;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    httpRequest = getHTTPRequestFromInputData(strand, params, true, name, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(httpRequest, BTypes.typeError)) {
                        result = httpRequest;
                        return result;
                    }
                    // The whole request is built first, so a malformed Identities, Query or
                    // Headers fails this read too, even though only the body is taken.
                    result = ((MapValue) httpRequest).get(new BmpStringValue("body"));
                    return result;
                default:
                    return result;
            }
        }
        getBodyFromHTTPInputDataFrame frame = new getBodyFromHTTPInputDataFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._5 = httpRequest;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // The JSON value that the text holds, or an error when it is not JSON.
    public static Object parseJson(Strand strand, BString text, boolean textIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object json = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            parseJsonFrame frame = (parseJsonFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            text = frame._1;
            textIsGiven = frame._syn0;
            json = frame._2;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // fromJsonString gives an error for text that is not JSON, and that error is
                    // the result. Otherwise the text "42" gives an int, "\"a\"" a string and "{}"
                    // a mapping.
                    json = value_.fromJsonString(strand, text, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = json;
                    return result;
                default:
                    return result;
            }
        }
        parseJsonFrame frame = new parseJsonFrame();
        frame._0 = result;
        frame._1 = text;
        frame._syn0 = textIsGiven;
        frame._2 = json;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // The JSON value held by the JSON string that the text holds: the text is parsed twice.
    public static Object parseJsonTwice(Strand strand, BString text, boolean textIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object innerText = null;
        Object json = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            parseJsonTwiceFrame frame = (parseJsonTwiceFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            text = frame._1;
            textIsGiven = frame._syn0;
            innerText = frame._2;
            json = frame._3;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // An error from the first parse is the result, and no second parse is tried.
                    innerText = parseJson(strand, text, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(innerText, BTypes.typeError)) {
                        result = innerText;
                        return result;
                    }
                    // The first parse must give a string. The text "{\"a\":1}" parses to the
                    // string {"a":1}, which the second parse turns into the mapping. The text
                    // {"a":1} itself parses straight to a mapping and is rejected with an error
                    // quoting it.
                    if (!TypeChecker.checkIsType(innerText, BTypes.typeString)) {
                        result = BallerinaErrors.createError("'" + StringUtils.getJsonString(innerText)
                                + "' cannot be converted to 'string'");
                        return result;
                    }
                case 2:
                    state = 2;
                    json = parseJson(strand, (BString) innerText, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = json;
                    return result;
                default:
                    return result;
            }
        }
        parseJsonTwiceFrame frame = new parseJsonTwiceFrame();
        frame._0 = result;
        frame._1 = text;
        frame._syn0 = textIsGiven;
        frame._2 = innerText;
        frame._3 = json;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Each header's JSON list of values as a string[]; nil gives an empty map, anything but a
    // mapping of lists panics.
    public static MapValue extractHTTPHeaders(Strand strand, Object input, boolean inputIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue headersType = null;
        MapValue headers = null;
        MapValue source = null;
        FPValue toText = null;
        ArrayValue names = null;
        long index = 0;
        BString name = null;
        ArrayValue values = null;
        ArrayValue texts = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            extractHTTPHeadersFrame frame = (extractHTTPHeadersFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            input = frame._1;
            inputIsGiven = frame._syn0;
            headersType = frame._6;
            headers = frame._5;
            source = frame._2;
            toText = frame._40;
            names = frame._8;
            // The loop's position is kept boxed in an Object slot.
            index = (Long) frame._16;
            name = frame._23;
            values = frame._32;
            texts = frame._37;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    // The result map is made before the nil check, so nil input returns an empty
                    // map<string[]>.
                    headersType = new TypedescValueImpl(new BMapType(new BArrayType(BTypes.typeString, -1, false),
                            false), new MapValue[0]);
                    headers = (MapValue) headersType.instantiate(strand,
                            new MappingInitialValueEntry[0]);
                    if (input == null) {
                        result = headers;
                        return result;
                    }
                    // The return type is MapValue alone, so a wrong shape cannot be returned as an
                    // error and is thrown instead; callers receive it as a panic.
                    if (!(input instanceof MapValue)) {
                        throw BallerinaErrors.createError("'" + StringUtils.getJsonString(input)
                                + "' cannot be converted to 'map<json>'");
                    }
                    source = (MapValue) input;
                    // toText wraps $lambda$0 through the $lambda$0$lambda2$ adapter. The adapter
                    // unpacks the strand, value and flag that array_.map passes, giving a
                    // json-to-string function for each element.
                    toText = new FPValue(code::$lambda$0$lambda2$, new BFunctionType(
                            new BType[]{BTypes.typeJSON}, null, BTypes.typeString), null, false);
                case 1:
                    state = 1;
                    names = map_.keys(strand, source, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    // index starts at 0 only when coming from state 1; a resume at state 2 keeps
                    // the index restored from the frame.
                    index = 0;
                case 2:
                    // The loop keeps index, name and the headers built so far in the frame. A
                    // yield inside array_.map therefore resumes at the same header instead of
                    // starting over from the first.
                    for (; index < names.size(); index++) {
                        state = 2;
                        name = (BString) names.get(index);
                        // Each header must map to a JSON list. {"Accept":["text/plain"]} gives
                        // Accept with ["text/plain"], and a list [1, true] gives ["1","true"].
                        // {"Accept":"text/plain"} throws an error quoting the value.
                        if (!(source.get(name) instanceof ArrayValue)) {
                            throw BallerinaErrors.createError("'" + StringUtils.getJsonString(source.get(name))
                                    + "' cannot be converted to 'json[]'");
                        }
                        values = (ArrayValue) source.get(name);
                        // array_.map builds a new list by applying toText to each value, and that
                        // new list is what the header maps to.
                        texts = array_.map(strand, values, true, toText, true);
                        if (strand.isYielded()) {
                            break switchLabel;
                        }
                        // Header names come from the source's own keys, so each is put once.
                        headers.put(name, texts);
                    }
                    result = headers;
                    return result;
                default:
                    return result;
            }
        }
        extractHTTPHeadersFrame frame = new extractHTTPHeadersFrame();
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = inputIsGiven;
        frame._6 = headersType;
        frame._5 = headers;
        frame._2 = source;
        frame._40 = toText;
        frame._8 = names;
        frame._16 = index;
        frame._23 = name;
        frame._32 = values;
        frame._37 = texts;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // A JSON mapping as a map of each value's text; nil gives an empty map, a non-mapping panics.
    public static MapValue extractStringMap(Strand strand, Object input, boolean inputIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue stringsType = null;
        MapValue strings = null;
        MapValue source = null;
        ArrayValue keys = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            extractStringMapFrame frame = (extractStringMapFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            input = frame._1;
            inputIsGiven = frame._syn0;
            stringsType = frame._6;
            strings = frame._5;
            source = frame._2;
            keys = frame._8;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    stringsType = new TypedescValueImpl(new BMapType(BTypes.typeString, false), new MapValue[0]);
                    strings = (MapValue) stringsType.instantiate(strand,
                            new MappingInitialValueEntry[0]);
                    // As in extractHTTPHeaders, nil returns the empty map made just above, and a
                    // non-mapping is thrown.
                    if (input == null) {
                        result = strings;
                        return result;
                    }
                    if (!(input instanceof MapValue)) {
                        throw BallerinaErrors.createError("'" + StringUtils.getJsonString(input)
                                + "' cannot be converted to 'map<json>'");
                    }
                    source = (MapValue) input;
                case 1:
                    state = 1;
                    keys = map_.keys(strand, source, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    // Nothing in the loop can yield, so i is a plain local that the frame never
                    // holds; only map_.keys is a resume point. For example, {"id":"7","page":2}
                    // becomes {"id":"7","page":"2"}.
                    for (long i = 0; i < keys.size(); i++) {
                        BString key = (BString) keys.get(i);
                        strings.put(key, StringUtils.fromString(StringUtils.getStringValue(source.get(key))));
                    }
                    result = strings;
                    return result;
                default:
                    return result;
            }
        }
        extractStringMapFrame frame = new extractStringMapFrame();
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = inputIsGiven;
        frame._6 = stringsType;
        frame._5 = strings;
        frame._2 = source;
        frame._8 = keys;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // The text of a JSON value: what extractHTTPHeaders maps over each header's values.
    public static BString $lambda$0(Strand strand, Object value, boolean valueIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $lambda$0Frame frame = ($lambda$0Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            value = frame._1;
            valueIsGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Nothing here can yield, so states 0 and 1 end in the same return. The default
                // branch saves a frame only for another restored state.
                result = StringUtils.fromString(StringUtils.getStringValue(value));
            case 1:
                break;
            default:
                $lambda$0Frame frame = new $lambda$0Frame();
                frame._0 = result;
                frame._1 = value;
                frame._syn0 = valueIsGiven;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    // The HTTP request that the host forwarded.
    public static Object getHTTPRequestFromParams(Strand strand, MapValue params, boolean paramsIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString requestKey = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getHTTPRequestFromParamsFrame frame = (getHTTPRequestFromParamsFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            requestKey = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                requestKey = new BmpStringValue("request");
                // The value is the "request" field that dispatch put into HandlerParams. The three
                // body readers below cast it to ObjectValue and call the http Request's payload
                // methods on it.
                result = params.get(requestKey);
            case 1:
                break;
            default:
                getHTTPRequestFromParamsFrame frame = new getHTTPRequestFromParamsFrame();
                frame._0 = result;
                frame._1 = params;
                frame._syn0 = paramsIsGiven;
                frame._4 = requestKey;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    // The forwarded request's body as text.
    public static Object getStringFromHTTPReq(Strand strand, MapValue params, boolean paramsIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue request = null;
        Object text = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getStringFromHTTPReqFrame frame = (getStringFromHTTPReqFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            request = frame._5;
            text = frame._4;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // The lookup has its own state ahead of the payload call; a resume at state 2
                    // uses the request restored from the frame.
                    request = (ObjectValue) getHTTPRequestFromParams(strand, params, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                case 2:
                    state = 2;
                    // getTextPayload returns an error when the body cannot be read as text; that
                    // error is the result, unchecked.
                    text = request.call(strand, "getTextPayload", new Object[0]);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = text;
                    return result;
                default:
                    return result;
            }
        }
        getStringFromHTTPReqFrame frame = new getStringFromHTTPReqFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._5 = request;
        frame._4 = text;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // The forwarded request's body as JSON.
    public static Object getJsonFromHTTPReq(Strand strand, MapValue params, boolean paramsIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue request = null;
        Object json = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getJsonFromHTTPReqFrame frame = (getJsonFromHTTPReqFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            request = frame._4;
            json = frame._2;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    request = (ObjectValue) getHTTPRequestFromParams(strand, params, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                case 2:
                    state = 2;
                    // Every input data read and every metadata read comes through here, so a
                    // handler that reads three entries calls getJsonPayload three times. An error,
                    // such as a body that is not JSON, is the result.
                    json = request.call(strand, "getJsonPayload", new Object[0]);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = json;
                    return result;
                default:
                    return result;
            }
        }
        getJsonFromHTTPReqFrame frame = new getJsonFromHTTPReqFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._4 = request;
        frame._2 = json;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // The forwarded request's body as bytes.
    public static Object getBinaryFromHTTPReq(Strand strand, MapValue params, boolean paramsIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue request = null;
        Object bytes = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getBinaryFromHTTPReqFrame frame = (getBinaryFromHTTPReqFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            request = frame._4;
            bytes = frame._3;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    request = (ObjectValue) getHTTPRequestFromParams(strand, params, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                case 2:
                    state = 2;
                    // An error from getBinaryPayload, if any, is the result.
                    bytes = request.call(strand, "getBinaryPayload", new Object[0]);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = bytes;
                    return result;
                default:
                    return result;
            }
        }
        getBinaryFromHTTPReqFrame frame = new getBinaryFromHTTPReqFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._4 = request;
        frame._3 = bytes;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // The "Metadata" mapping of the invocation.
    public static Object getMetadata(Strand strand, MapValue params, boolean paramsIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object payload = null;
        BString metadataKey = null;
        Object metadata = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getMetadataFrame frame = (getMetadataFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            payload = frame._2;
            metadataKey = frame._7;
            metadata = frame._3;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // Metadata is read from the same body JSON as the input data readers, under
                    // "Metadata" rather than "Data".
                    payload = getJsonFromHTTPReq(strand, params, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(payload, BTypes.typeError)) {
                        result = payload;
                        return result;
                    }
                    metadataKey = new BmpStringValue("Metadata");
                    // A body that is not a mapping gives null here, which leads to the same error
                    // as a missing or non-mapping "Metadata". Context.init returns that error when
                    // it is asked for metadata.
                    metadata = payload instanceof MapValue ? ((MapValue) payload).get(metadataKey) : null;
                    if (!(metadata instanceof MapValue)) {
                        result = BallerinaErrors.createError("the invocation has no \"Metadata\" mapping");
                        return result;
                    }
                    result = metadata;
                    return result;
                default:
                    return result;
            }
        }
        getMetadataFrame frame = new getMetadataFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._2 = payload;
        frame._7 = metadataKey;
        frame._3 = metadata;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // A metadata entry's JSON value, or nil when it is absent.
    public static Object getJsonFromMetadata(Strand strand, MapValue params, boolean paramsIsGiven, BString name,
                                             boolean nameIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object metadata = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getJsonFromMetadataFrame frame = (getJsonFromMetadataFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            metadata = frame._5;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    metadata = getMetadata(strand, params, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(metadata, BTypes.typeError)) {
                        result = metadata;
                        return result;
                    }
                    // The entry is returned as JSON, not text. Metadata {"Id":"abc"} with name
                    // "Id" gives "abc", and a missing name gives nil. A body with no Metadata
                    // mapping is an error from getMetadata.
                    result = ((MapValue) metadata).get(name);
                    return result;
                default:
                    return result;
            }
        }
        getJsonFromMetadataFrame frame = new getJsonFromMetadataFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._5 = metadata;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // A metadata entry's text; an absent or null entry is an error.
    public static Object getStringFromMetadata(Strand strand, MapValue params, boolean paramsIsGiven, BString name,
                                               boolean nameIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object value = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getStringFromMetadataFrame frame = (getStringFromMetadataFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            params = frame._1;
            paramsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            value = frame._3;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    value = getJsonFromMetadata(strand, params, true, name, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(value, BTypes.typeError)) {
                        result = value;
                        return result;
                    }
                    // A missing key and a JSON null both arrive as null and give this error, e.g.
                    // "no metadata named 'Id'".
                    if (value == null) {
                        result = BallerinaErrors.createError("no metadata named '" + name.getValue() + "'");
                        return result;
                    }
                    // Non-string metadata is turned into text, so a count 3 gives "3".
                    result = StringUtils.fromString(StringUtils.getStringValue(value));
                    return result;
                default:
                    return result;
            }
        }
        getStringFromMetadataFrame frame = new getStringFromMetadataFrame();
        frame._0 = result;
        frame._1 = params;
        frame._syn0 = paramsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._3 = value;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * This adapts the FPValue calling convention: args[0] carries the strand, then the argument and
     * its flag. It is needed so $lambda$0 can be mapped over a list as a function value.
     */
    public static Object $lambda$0$lambda2$(Object[] args) {
        return $lambda$0((Strand) args[0], args[1], (Boolean) args[2]);
    }

    // Puts {"statusCode": <int>, "body": <payload>} into "Outputs" under the name; nothing without
    // a payload.
    public static Object setHTTPOutput(Strand strand, MapValue hparams, boolean hparamsIsGiven, BString name,
                                       boolean nameIsGiven, MapValue binding, boolean bindingIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object payload = null;
        boolean hasPayload = false;
        long statusCode = 0;
        Object invocationResult = null;
        Object outputs = null;
        TypedescValue jsonMapType = null;
        MapValue output = null;
        MapValue entry = null;
        Object mergeResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            setHTTPOutputFrame frame = (setHTTPOutputFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            hparams = frame._1;
            hparamsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            binding = frame._3;
            bindingIsGiven = frame._syn2;
            payload = frame._4;
            hasPayload = frame._8;
            invocationResult = frame._10;
            outputs = frame._14;
            output = frame._33;
            jsonMapType = frame._34;
            entry = frame._38;
            statusCode = frame._41;
            mergeResult = frame._50;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    payload = binding.get(new BmpStringValue("payload"));
                    // Only a string payload writes an output. A binding without one returns nil
                    // and leaves Outputs untouched, with no entry for its statusCode either.
                    hasPayload = TypeChecker.checkIsType(payload, BTypes.typeString);
                    if (!hasPayload) {
                        return result;
                    }
                    // anyToInt gives the status code as an int. With name "resp", statusCode 200
                    // and payload "Hello, world!", {"resp":{"statusCode":200,"body":"Hello,
                    // world!"}} is merged into Outputs.
                    statusCode = TypeChecker.anyToInt(binding.get(new BmpStringValue("statusCode")));
                    jsonMapType = new TypedescValueImpl(new BMapType(BTypes.typeJSON, false), new MapValue[0]);
                    output = (MapValue) jsonMapType.instantiate(strand,
                            new MappingInitialValueEntry[]{
                                    new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("statusCode"),
                                            statusCode),
                                    new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("body"), payload)});
                    entry = (MapValue) jsonMapType.instantiate(strand,
                            new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(name, output)});
                    // result must be a mapping that holds an "Outputs" mapping. The entry is
                    // merged into that Outputs mapping itself, so nothing is assigned back.
                    invocationResult = hparams.get(new BmpStringValue("result"));
                    outputs = ((MapValue) invocationResult).get(new BmpStringValue("Outputs"));
                case 1:
                    state = 1;
                    // The merge's returned value is dropped, and only an error is kept. A second
                    // HTTP output under the same name merges two mappings key by key, so its
                    // statusCode and body clash with the first ones and give an error.
                    mergeResult = value_.mergeJson(strand, outputs, true, entry, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(mergeResult, BTypes.typeError)) {
                        result = (ErrorValue) mergeResult;
                    }
                    return result;
                default:
                    return result;
            }
        }
        setHTTPOutputFrame frame = new setHTTPOutputFrame();
        frame._0 = result;
        frame._1 = hparams;
        frame._syn0 = hparamsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._3 = binding;
        frame._syn2 = bindingIsGiven;
        frame._4 = payload;
        frame._8 = hasPayload;
        frame._10 = invocationResult;
        frame._14 = outputs;
        frame._33 = output;
        frame._34 = jsonMapType;
        frame._38 = entry;
        frame._41 = statusCode;
        frame._50 = mergeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Puts the binding's value into "Outputs" under the name; nothing without a value.
    public static Object setStringOutput(Strand strand, MapValue hparams, boolean hparamsIsGiven, BString name,
                                         boolean nameIsGiven, MapValue binding, boolean bindingIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object value = null;
        boolean hasValue = false;
        Object invocationResult = null;
        Object outputs = null;
        TypedescValue jsonMapType = null;
        MapValue entry = null;
        Object mergeResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            setStringOutputFrame frame = (setStringOutputFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            hparams = frame._1;
            hparamsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            binding = frame._3;
            bindingIsGiven = frame._syn2;
            value = frame._4;
            hasValue = frame._8;
            invocationResult = frame._10;
            outputs = frame._14;
            entry = frame._33;
            jsonMapType = frame._34;
            mergeResult = frame._41;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    value = binding.get(new BmpStringValue("value"));
                    // A binding whose value is not a string, such as nil, writes nothing and
                    // returns nil.
                    hasValue = TypeChecker.checkIsType(value, BTypes.typeString);
                    if (!hasValue) {
                        return result;
                    }
                    jsonMapType = new TypedescValueImpl(new BMapType(BTypes.typeJSON, false), new MapValue[0]);
                    // With name "outMsg" and value "hi", the entry {"outMsg":"hi"} is merged into
                    // Outputs. Setting the same name again meets an existing string, and mergeJson
                    // gives an error for two non-mapping values, which is then the result.
                    entry = (MapValue) jsonMapType.instantiate(strand,
                            new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(name, value)});
                    invocationResult = hparams.get(new BmpStringValue("result"));
                    outputs = ((MapValue) invocationResult).get(new BmpStringValue("Outputs"));
                case 1:
                    state = 1;
                    mergeResult = value_.mergeJson(strand, outputs, true, entry, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(mergeResult, BTypes.typeError)) {
                        result = (ErrorValue) mergeResult;
                    }
                    return result;
                default:
                    return result;
            }
        }
        setStringOutputFrame frame = new setStringOutputFrame();
        frame._0 = result;
        frame._1 = hparams;
        frame._syn0 = hparamsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._3 = binding;
        frame._syn2 = bindingIsGiven;
        frame._4 = value;
        frame._8 = hasValue;
        frame._10 = invocationResult;
        frame._14 = outputs;
        frame._33 = entry;
        frame._34 = jsonMapType;
        frame._41 = mergeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Puts a blob into "Outputs" under the name: a BytesOutputBinding's bytes as base64 text, a
    // StringOutputBinding's value as it is; nothing without a value. Another binding is an error.
    public static Object setBlobOutput(Strand strand, MapValue hparams, boolean hparamsIsGiven, BString name,
                                       boolean nameIsGiven, Object binding, boolean bindingIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object value = null;
        boolean isBytes = false;
        Object encoded = null;
        BString blobText = null;
        Object invocationResult = null;
        Object outputs = null;
        TypedescValue jsonMapType = null;
        MapValue entry = null;
        Object mergeResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            setBlobOutputFrame frame = (setBlobOutputFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            hparams = frame._1;
            hparamsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            binding = frame._3;
            bindingIsGiven = frame._syn2;
            value = frame._4;
            outputs = frame._6;
            isBytes = frame._7;
            invocationResult = frame._9;
            blobText = frame._17;
            encoded = frame._29;
            entry = frame._52;
            jsonMapType = frame._53;
            mergeResult = frame._60;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    // BytesOutputBinding is checked first. A binding of neither type returns an
                    // error naming the output before its value is read.
                    isBytes = TypeChecker.checkIsType(binding, ___init.$type$BytesOutputBinding);
                    if (!isBytes && !TypeChecker.checkIsType(binding, ___init.$type$StringOutputBinding)) {
                        result = BallerinaErrors.createError("unsupported blob output binding for '"
                                + name.getValue() + "'");
                        return result;
                    }
                    value = ((MapValue) binding).get(new BmpStringValue("value"));
                    // A missing value returns nil and writes nothing.
                    if (value == null) {
                        return result;
                    }
                case 1:
                    // isBytes is restored from the frame, so a resume at state 1 takes the bytes
                    // branch again and re-enters toBase64.
                    if (isBytes) {
                        state = 1;
                        // Bytes go out as base64 text so the entry stays JSON: 3 bytes become 4
                        // characters, and 4 bytes become 8 with padding.
                        encoded = array_.toBase64(strand, (ArrayValue) value, true);
                        if (strand.isYielded()) {
                            break switchLabel;
                        }
                        blobText = (BString) encoded;
                    } else {
                        blobText = (BString) value;
                    }
                    jsonMapType = new TypedescValueImpl(new BMapType(BTypes.typeJSON, false), new MapValue[0]);
                    entry = (MapValue) jsonMapType.instantiate(strand,
                            new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(name, blobText)});
                    invocationResult = hparams.get(new BmpStringValue("result"));
                    outputs = ((MapValue) invocationResult).get(new BmpStringValue("Outputs"));
                case 2:
                    state = 2;
                    // The blob is merged like the other outputs, so a second blob under the same
                    // name meets a string and gives an error.
                    mergeResult = value_.mergeJson(strand, outputs, true, entry, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(mergeResult, BTypes.typeError)) {
                        result = (ErrorValue) mergeResult;
                    }
                    return result;
                default:
                    return result;
            }
        }
        setBlobOutputFrame frame = new setBlobOutputFrame();
        frame._0 = result;
        frame._1 = hparams;
        frame._syn0 = hparamsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._3 = binding;
        frame._syn2 = bindingIsGiven;
        frame._4 = value;
        frame._6 = outputs;
        frame._7 = isBytes;
        frame._9 = invocationResult;
        frame._17 = blobText;
        frame._29 = encoded;
        frame._52 = entry;
        frame._53 = jsonMapType;
        frame._60 = mergeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Puts {"to": <to>, "body": <body>} into "Outputs" under the name; nothing without a body, and
    // no "to" when the binding has none.
    public static Object setTwilioSmsOutput(Strand strand, MapValue hparams, boolean hparamsIsGiven, BString name,
                                            boolean nameIsGiven, MapValue binding, boolean bindingIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object body = null;
        Object to = null;
        boolean hasBody = false;
        boolean hasTo = false;
        Object invocationResult = null;
        Object outputs = null;
        TypedescValue jsonMapType = null;
        MapValue message = null;
        MapValue entry = null;
        Object mergeResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            setTwilioSmsOutputFrame frame = (setTwilioSmsOutputFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            hparams = frame._1;
            hparamsIsGiven = frame._syn0;
            name = frame._2;
            nameIsGiven = frame._syn1;
            binding = frame._3;
            bindingIsGiven = frame._syn2;
            body = frame._4;
            to = frame._8;
            hasBody = frame._12;
            hasTo = frame._13;
            invocationResult = frame._19;
            outputs = frame._23;
            message = frame._42;
            jsonMapType = frame._43;
            entry = frame._47;
            mergeResult = frame._58;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    body = binding.get(new BmpStringValue("body"));
                    hasBody = TypeChecker.checkIsType(body, BTypes.typeString);
                    if (!hasBody) {
                        return result;
                    }
                    jsonMapType = new TypedescValueImpl(new BMapType(BTypes.typeJSON, false), new MapValue[0]);
                    // The message is built key by key, so "to" is left out, not set to null, when
                    // the binding has no string to. With name "sms", a body "Your code" and no to,
                    // {"sms":{"body":"Your code"}} is merged into Outputs.
                    message = (MapValue) jsonMapType.instantiate(strand,
                            new MappingInitialValueEntry[0]);
                    to = binding.get(new BmpStringValue("to"));
                    hasTo = TypeChecker.checkIsType(to, BTypes.typeString);
                    if (hasTo) {
                        MapUtils.handleMapStore(message, new BmpStringValue("to"), to);
                    }
                    MapUtils.handleMapStore(message, new BmpStringValue("body"), body);
                    entry = (MapValue) jsonMapType.instantiate(strand,
                            new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(name, message)});
                    invocationResult = hparams.get(new BmpStringValue("result"));
                    outputs = ((MapValue) invocationResult).get(new BmpStringValue("Outputs"));
                case 1:
                    state = 1;
                    mergeResult = value_.mergeJson(strand, outputs, true, entry, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(mergeResult, BTypes.typeError)) {
                        result = (ErrorValue) mergeResult;
                    }
                    return result;
                default:
                    return result;
            }
        }
        setTwilioSmsOutputFrame frame = new setTwilioSmsOutputFrame();
        frame._0 = result;
        frame._1 = hparams;
        frame._syn0 = hparamsIsGiven;
        frame._2 = name;
        frame._syn1 = nameIsGiven;
        frame._3 = binding;
        frame._syn2 = bindingIsGiven;
        frame._4 = body;
        frame._8 = to;
        frame._12 = hasBody;
        frame._13 = hasTo;
        frame._19 = invocationResult;
        frame._23 = outputs;
        frame._42 = message;
        frame._43 = jsonMapType;
        frame._47 = entry;
        frame._58 = mergeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Makes the answer pure: the response gets the binding's status code and its payload as text.
    public static Object setPureHTTPOutput(Strand strand, MapValue hparams, boolean hparamsIsGiven, MapValue binding,
                                           boolean bindingIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object payload = null;
        boolean hasPayload = false;
        long statusCode = 0;
        ObjectValue response = null;
        Object payloadResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            setPureHTTPOutputFrame frame = (setPureHTTPOutputFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            hparams = frame._1;
            hparamsIsGiven = frame._syn0;
            binding = frame._2;
            bindingIsGiven = frame._syn1;
            payload = frame._3;
            hasPayload = frame._7;
            statusCode = frame._9;
            response = frame._12;
            payloadResult = frame._21;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    // Setting pure makes dispatch send this response as it is instead of writing
                    // result as JSON. Outputs merged into result by other setters in the same
                    // handler are then not sent.
                    MapUtils.handleMapStore(hparams, new BmpStringValue("pure"), true);
                    response = (ObjectValue) hparams.get(new BmpStringValue("response"));
                    statusCode = TypeChecker.anyToInt(binding.get(new BmpStringValue("statusCode")));
                    // The status code is set even without a payload; in that case the response
                    // keeps whatever payload it already had.
                    response.set(new BmpStringValue("statusCode"), statusCode);
                    payload = binding.get(new BmpStringValue("payload"));
                    hasPayload = TypeChecker.checkIsType(payload, BTypes.typeString);
                case 1:
                    // hasPayload is restored from the frame, so a resume at state 1 repeats the
                    // payload call only when there was a payload.
                    if (hasPayload) {
                        state = 1;
                        payloadResult = response.call(strand, "setTextPayload", new Object[]{payload, true});
                        if (strand.isYielded()) {
                            break switchLabel;
                        }
                    }
                    return result;
                default:
                    return result;
            }
        }
        setPureHTTPOutputFrame frame = new setPureHTTPOutputFrame();
        frame._0 = result;
        frame._1 = hparams;
        frame._syn0 = hparamsIsGiven;
        frame._2 = binding;
        frame._syn1 = bindingIsGiven;
        frame._3 = payload;
        frame._7 = hasPayload;
        frame._9 = statusCode;
        frame._12 = response;
        frame._21 = payloadResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Makes the answer pure: the response's payload is the text.
    public static Object setPureStringOutput(Strand strand, MapValue hparams, boolean hparamsIsGiven, BString value,
                                             boolean valueIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue response = null;
        Object payloadResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            setPureStringOutputFrame frame = (setPureStringOutputFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            hparams = frame._1;
            hparamsIsGiven = frame._syn0;
            value = frame._2;
            valueIsGiven = frame._syn1;
            response = frame._3;
            payloadResult = frame._7;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    // The answer is marked pure first, so dispatch sends this response with the
                    // text as its body.
                    MapUtils.handleMapStore(hparams, new BmpStringValue("pure"), true);
                    response = (ObjectValue) hparams.get(new BmpStringValue("response"));
                case 1:
                    state = 1;
                    // The setTextPayload result is kept only for the frame; this method returns
                    // nil on every path.
                    payloadResult = response.call(strand, "setTextPayload", new Object[]{value, true});
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    return result;
                default:
                    return result;
            }
        }
        setPureStringOutputFrame frame = new setPureStringOutputFrame();
        frame._0 = result;
        frame._1 = hparams;
        frame._syn0 = hparamsIsGiven;
        frame._2 = value;
        frame._syn1 = valueIsGiven;
        frame._3 = response;
        frame._7 = payloadResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Makes the answer pure: the response's payload is the JSON value.
    public static Object setPureJsonOutput(Strand strand, MapValue hparams, boolean hparamsIsGiven, Object value,
                                           boolean valueIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue response = null;
        Object payloadResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            setPureJsonOutputFrame frame = (setPureJsonOutputFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            hparams = frame._1;
            hparamsIsGiven = frame._syn0;
            value = frame._2;
            valueIsGiven = frame._syn1;
            response = frame._3;
            payloadResult = frame._6;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    // This works like setPureStringOutput, but the response gets a JSON payload
                    // through setJsonPayload.
                    MapUtils.handleMapStore(hparams, new BmpStringValue("pure"), true);
                    response = (ObjectValue) hparams.get(new BmpStringValue("response"));
                case 1:
                    state = 1;
                    payloadResult = response.call(strand, "setJsonPayload", new Object[]{value, true});
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    return result;
                default:
                    return result;
            }
        }
        setPureJsonOutputFrame frame = new setPureJsonOutputFrame();
        frame._0 = result;
        frame._1 = hparams;
        frame._syn0 = hparamsIsGiven;
        frame._2 = value;
        frame._syn1 = valueIsGiven;
        frame._3 = response;
        frame._6 = payloadResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Sets "ReturnValue" of the result to the text.
    public static Object setStringReturn(Strand strand, MapValue hparams, boolean hparamsIsGiven, BString value,
                                         boolean valueIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            setStringReturnFrame frame = (setStringReturnFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            hparams = frame._1;
            hparamsIsGiven = frame._syn0;
            value = frame._2;
            valueIsGiven = frame._syn1;
            returnResult = frame._3;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // A string is already JSON, so the text goes straight to setJsonReturn, and
                    // that call's result is this one's.
                    returnResult = setJsonReturn(strand, hparams, true, value, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = returnResult;
                    return result;
                default:
                    return result;
            }
        }
        setStringReturnFrame frame = new setStringReturnFrame();
        frame._0 = result;
        frame._1 = hparams;
        frame._syn0 = hparamsIsGiven;
        frame._2 = value;
        frame._syn1 = valueIsGiven;
        frame._3 = returnResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Sets "ReturnValue" of the result to the JSON value.
    public static Object setJsonReturn(Strand strand, MapValue hparams, boolean hparamsIsGiven, Object value,
                                       boolean valueIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object invocationResult = null;
        TypedescValue jsonMapType = null;
        MapValue entry = null;
        Object mergeResult = null;
        boolean isError = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            setJsonReturnFrame frame = (setJsonReturnFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            hparams = frame._1;
            hparamsIsGiven = frame._syn0;
            value = frame._2;
            valueIsGiven = frame._syn1;
            invocationResult = frame._3;
            jsonMapType = frame._13;
            entry = frame._14;
            mergeResult = frame._17;
            isError = frame._18;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    jsonMapType = new TypedescValueImpl(new BMapType(BTypes.typeJSON, false), new MapValue[0]);
                    // The entry {"ReturnValue": value} is merged into the result mapping itself,
                    // next to Outputs and Logs.
                    entry = (MapValue) jsonMapType.instantiate(strand,
                            new MappingInitialValueEntry[]{
                                    new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("ReturnValue"),
                                            value)});
                    invocationResult = hparams.get(new BmpStringValue("result"));
                case 1:
                    state = 1;
                    // A second return in one invocation merges with the first: two mappings
                    // combine key by key, while two strings give an error that becomes the result.
                    mergeResult = value_.mergeJson(strand, invocationResult, true, entry, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    isError = TypeChecker.checkIsType(mergeResult, BTypes.typeError);
                    if (isError) {
                        result = (ErrorValue) mergeResult;
                    }
                    return result;
                default:
                    return result;
            }
        }
        setJsonReturnFrame frame = new setJsonReturnFrame();
        frame._0 = result;
        frame._1 = hparams;
        frame._syn0 = hparamsIsGiven;
        frame._2 = value;
        frame._syn1 = valueIsGiven;
        frame._3 = invocationResult;
        frame._13 = jsonMapType;
        frame._14 = entry;
        frame._17 = mergeResult;
        frame._18 = isError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Sets "ReturnValue" to {"statusCode": <int>, "body": <payload>}, without "body" when the
    // binding has no payload.
    public static Object setHTTPReturn(Strand strand, MapValue hparams, boolean hparamsIsGiven, MapValue binding,
                                       boolean bindingIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object payload = null;
        boolean hasPayload = false;
        long statusCode = 0;
        TypedescValue jsonMapType = null;
        MapValue httpAnswer = null;
        Object returnResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            setHTTPReturnFrame frame = (setHTTPReturnFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            hparams = frame._1;
            hparamsIsGiven = frame._syn0;
            binding = frame._2;
            bindingIsGiven = frame._syn1;
            payload = frame._3;
            hasPayload = frame._7;
            jsonMapType = frame._22;
            httpAnswer = frame._23;
            statusCode = frame._26;
            returnResult = frame._36;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    // statusCode 200 with payload "ok" gives ReturnValue
                    // {"statusCode":200,"body":"ok"}; without a string payload it is
                    // {"statusCode":200}.
                    statusCode = TypeChecker.anyToInt(binding.get(new BmpStringValue("statusCode")));
                    jsonMapType = new TypedescValueImpl(new BMapType(BTypes.typeJSON, false), new MapValue[0]);
                    httpAnswer = (MapValue) jsonMapType.instantiate(strand,
                            new MappingInitialValueEntry[]{
                                    new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("statusCode"),
                                            statusCode)});
                    payload = binding.get(new BmpStringValue("payload"));
                    hasPayload = TypeChecker.checkIsType(payload, BTypes.typeString);
                    if (hasPayload) {
                        MapUtils.handleMapStore(httpAnswer, new BmpStringValue("body"), payload);
                    }
                case 1:
                    state = 1;
                    returnResult = setJsonReturn(strand, hparams, true, httpAnswer, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = returnResult;
                    return result;
                default:
                    return result;
            }
        }
        setHTTPReturnFrame frame = new setHTTPReturnFrame();
        frame._0 = result;
        frame._1 = hparams;
        frame._syn0 = hparamsIsGiven;
        frame._2 = binding;
        frame._syn1 = bindingIsGiven;
        frame._3 = payload;
        frame._7 = hasPayload;
        frame._22 = jsonMapType;
        frame._23 = httpAnswer;
        frame._26 = statusCode;
        frame._36 = returnResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Sets "ReturnValue" to the document(s); a non-empty partition key is first merged as
    // {"partitionKey": <key>} into the document, or into each document of an array.
    public static Object setCosmosDBJsonReturn(Strand strand, MapValue hparams, boolean hparamsIsGiven, Object value,
                                               boolean valueIsGiven, BString partitionKey,
                                               boolean partitionKeyIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean hasPartitionKey = false;
        TypedescValue jsonMapType = null;
        MapValue keyMapping = null;
        ArrayValue documents = null;
        long index = 0;
        long length = 0;
        Object mergeResult = null;
        Object returnResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            setCosmosDBJsonReturnFrame frame = (setCosmosDBJsonReturnFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            hparams = frame._1;
            hparamsIsGiven = frame._syn0;
            value = frame._2;
            valueIsGiven = frame._syn1;
            partitionKey = frame._3;
            partitionKeyIsGiven = frame._syn2;
            index = frame._8;
            length = frame._10;
            hasPartitionKey = frame._12;
            documents = frame._15;
            mergeResult = frame._25;
            jsonMapType = frame._47;
            keyMapping = frame._48;
            returnResult = frame._80;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    // An empty partitionKey turns the key merge off, and the value is set as the
                    // return value unchanged.
                    hasPartitionKey = !TypeChecker.isEqual(partitionKey, new BmpStringValue(""));
                    if (hasPartitionKey) {
                        jsonMapType = new TypedescValueImpl(new BMapType(BTypes.typeJSON, false), new MapValue[0]);
                        keyMapping = (MapValue) jsonMapType.instantiate(strand,
                                new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                        new BmpStringValue("partitionKey"), partitionKey)});
                        // For a json[] value, its length drives the loop. For anything else,
                        // length stays 0, documents stays null and the loop is skipped.
                        if (TypeChecker.checkIsType(value, new BArrayType(BTypes.typeJSON, -1, false))) {
                            documents = (ArrayValue) value;
                            length = documents.size();
                        }
                    }
                case 1:
                    // index and length live in the frame, so a yield mid-loop resumes at the same
                    // document. A merge error stops at that document; the earlier documents
                    // already hold the key, and no return value is set.
                    while (index < length) {
                        state = 1;
                        // Key "orders" and documents [{"id":1},{"id":2}] give
                        // [{"id":1,"partitionKey":"orders"},{"id":2,"partitionKey":"orders"}]. A
                        // document that already has a different partitionKey string, or that is
                        // itself a string, gives an error.
                        mergeResult = value_.mergeJson(strand, documents.get(index), true, keyMapping, true);
                        if (strand.isYielded()) {
                            break switchLabel;
                        }
                        if (TypeChecker.checkIsType(mergeResult, BTypes.typeError)) {
                            result = (ErrorValue) mergeResult;
                            return result;
                        }
                        index++;
                    }
                case 2:
                    // A documents value that is still null marks a single value, but documents is
                    // also null when there is no key, so both are checked. saveOrder in
                    // FunctionsExample merges key "orders" here, e.g. {"id":"7"} becomes
                    // {"id":"7","partitionKey":"orders"}.
                    if (hasPartitionKey && documents == null) {
                        state = 2;
                        mergeResult = value_.mergeJson(strand, value, true, keyMapping, true);
                        if (strand.isYielded()) {
                            break switchLabel;
                        }
                        if (TypeChecker.checkIsType(mergeResult, BTypes.typeError)) {
                            result = (ErrorValue) mergeResult;
                            return result;
                        }
                    }
                case 3:
                    state = 3;
                    // The value itself is set as ReturnValue, because the merges above changed the
                    // document or documents in place.
                    returnResult = setJsonReturn(strand, hparams, true, value, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = returnResult;
                    return result;
                default:
                    return result;
            }
        }
        setCosmosDBJsonReturnFrame frame = new setCosmosDBJsonReturnFrame();
        frame._0 = result;
        frame._1 = hparams;
        frame._syn0 = hparamsIsGiven;
        frame._2 = value;
        frame._syn1 = valueIsGiven;
        frame._3 = partitionKey;
        frame._syn2 = partitionKeyIsGiven;
        frame._8 = index;
        frame._10 = length;
        frame._12 = hasPartitionKey;
        frame._15 = documents;
        frame._25 = mergeResult;
        frame._47 = jsonMapType;
        frame._48 = keyMapping;
        frame._80 = returnResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Converts the value to JSON, then sets it as "ReturnValue".
    public static Object setBallerinaValueAsJsonReturn(Strand strand, MapValue hparams, boolean hparamsIsGiven,
                                                       Object value, boolean valueIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue jsonType = null;
        Object converted = null;
        boolean isError = false;
        Object returnResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            setBallerinaValueAsJsonReturnFrame frame =
                    (setBallerinaValueAsJsonReturnFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            hparams = frame._1;
            hparamsIsGiven = frame._syn0;
            value = frame._2;
            valueIsGiven = frame._syn1;
            jsonType = frame._14;
            converted = frame._16;
            isError = frame._17;
            returnResult = frame._19;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    jsonType = new TypedescValueImpl(BTypes.typeJSON, new MapValue[0]);
                case 1:
                    state = 1;
                    // cloneWithType to json gives an error for a value with no JSON form, such as
                    // one holding an object. That error is returned, and no return value is set.
                    converted = value_.cloneWithType(strand, value, true, jsonType, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    isError = TypeChecker.checkIsType(converted, BTypes.typeError);
                    if (isError) {
                        result = (ErrorValue) converted;
                        return result;
                    }
                case 2:
                    state = 2;
                    returnResult = setJsonReturn(strand, hparams, true, converted, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = returnResult;
                    return result;
                default:
                    return result;
            }
        }
        setBallerinaValueAsJsonReturnFrame frame = new setBallerinaValueAsJsonReturnFrame();
        frame._0 = result;
        frame._1 = hparams;
        frame._syn0 = hparamsIsGiven;
        frame._2 = value;
        frame._syn1 = valueIsGiven;
        frame._14 = jsonType;
        frame._16 = converted;
        frame._17 = isError;
        frame._19 = returnResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Converts the value to JSON, then sets it as "ReturnValue" with the partition key, as
    // setCosmosDBJsonReturn does.
    public static Object setCosmosDBBallerinaValueAsJsonReturn(Strand strand, MapValue hparams,
                                                               boolean hparamsIsGiven, Object value,
                                                               boolean valueIsGiven, BString partitionKey,
                                                               boolean partitionKeyIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue jsonType = null;
        Object converted = null;
        boolean isError = false;
        Object returnResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            setCosmosDBBallerinaValueAsJsonReturnFrame frame =
                    (setCosmosDBBallerinaValueAsJsonReturnFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            hparams = frame._1;
            hparamsIsGiven = frame._syn0;
            value = frame._2;
            valueIsGiven = frame._syn1;
            partitionKey = frame._3;
            partitionKeyIsGiven = frame._syn2;
            jsonType = frame._15;
            converted = frame._17;
            isError = frame._18;
            returnResult = frame._20;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    jsonType = new TypedescValueImpl(BTypes.typeJSON, new MapValue[0]);
                case 1:
                    state = 1;
                    // The value is converted first, then handed with the key to
                    // setCosmosDBJsonReturn; a conversion error stops before any key is merged.
                    converted = value_.cloneWithType(strand, value, true, jsonType, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    isError = TypeChecker.checkIsType(converted, BTypes.typeError);
                    if (isError) {
                        result = (ErrorValue) converted;
                        return result;
                    }
                case 2:
                    state = 2;
                    // Only a successful conversion reaches the key merge, whose result, nil or a
                    // merge error, becomes this method's result.
                    returnResult = setCosmosDBJsonReturn(strand, hparams, true, converted, true,
                            partitionKey, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    result = returnResult;
                    return result;
                default:
                    return result;
            }
        }
        setCosmosDBBallerinaValueAsJsonReturnFrame frame = new setCosmosDBBallerinaValueAsJsonReturnFrame();
        frame._0 = result;
        frame._1 = hparams;
        frame._syn0 = hparamsIsGiven;
        frame._2 = value;
        frame._syn1 = valueIsGiven;
        frame._3 = partitionKey;
        frame._syn2 = partitionKeyIsGiven;
        frame._15 = jsonType;
        frame._17 = converted;
        frame._18 = isError;
        frame._20 = returnResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}

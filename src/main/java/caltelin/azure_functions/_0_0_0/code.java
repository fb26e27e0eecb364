package caltelin.azure_functions._0_0_0;

import ballerina.system._0_6_0.system;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The module's functions.
 */
public class code {

    // The service annotation: {"ballerina/http:ServiceConfig": {basePath: "/"}}.
    public static Object $annot_func$0(Strand strand) {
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
        switch (state) {
            case 0:
                configType = new TypedescValueImpl(new BMapType(BTypes.typeAnydata, false), new MapValue[0]);
                basePathKey = new BmpStringValue("basePath");
                basePath = new BmpStringValue("/");
                config = (MapValue) configType.instantiate(strand, (BInitialValueEntry[]) (Object)
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(basePathKey, basePath)});
                annotationsType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                annotationKey = new BmpStringValue("ballerina/http:ServiceConfig");
                annotations = (MapValue) annotationsType.instantiate(strand, (BInitialValueEntry[]) (Object)
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(annotationKey, config)});
            case 1:
                break;
            default:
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
                path = new BmpStringValue("/{functionName}");
                config = (MapValue) configType.instantiate(strand, (BInitialValueEntry[]) (Object)
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(pathKey, path)});
                annotationsType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                annotationKey = new BmpStringValue("ballerina/http:ResourceConfig");
                annotations = (MapValue) annotationsType.instantiate(strand, (BInitialValueEntry[]) (Object)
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
                invocationResult = hparams.get(new BmpStringValue("result"));
                logsKey = new BmpStringValue("Logs");
                logs = (ArrayValue) ((MapValue) invocationResult).get(logsKey);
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
                    prefix = new BmpStringValue("Error: ");
                    errorMessage = StringUtils.fromString(error.getMessage());
                    message = StringUtils.fromString(prefix.getValue() + errorMessage.getValue());
                case 1:
                    state = 1;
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
                    prefix = new BmpStringValue("Request: ");
                case 1:
                    state = 1;
                    payload = request.call(strand, "getTextPayload", new Object[0]);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(payload, BTypes.typeError)) {
                        result = (ErrorValue) payload;
                        return result;
                    }
                    requestText = (BString) payload;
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
}

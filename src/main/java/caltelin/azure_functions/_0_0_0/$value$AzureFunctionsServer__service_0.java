/*
 * Answers each HTTP call from the host. call routes a method name to $init$ or dispatch. dispatch
 * looks up the handler that code.__register stored in ___init.dispatchMap under the path's
 * function name, runs it on a fresh HandlerParams and sends a Response through the caller. The
 * handler reads inputs and writes outputs through that HandlerParams, and dispatch then sends
 * either its result mapping or its response. Any step that can yield saves dispatch's locals in a
 * frame on strand.frames, and a later call resumes at the recorded state.
 */
package caltelin.azure_functions._0_0_0;

import ballerina.http._1_0_0.$value$Response;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The service that the host's invocations reach: its resource dispatch runs the handler registered
 * under the invoked function's name.
 */
public class $value$AzureFunctionsServer__service_0 extends AbstractObjectValue {

    public $value$AzureFunctionsServer__service_0(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Arguments come after the strand as a flat array in which each value is followed by its
        // is-given flag, so dispatch's three parameters fill six slots. A name other than the two
        // listed throws an error instead of returning one.
        switch (funcName) {
            case "$init$":
                return $init$(strand);
            case "dispatch":
                return dispatch(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2],
                        (Boolean) args[3], (BString) args[4], (Boolean) args[5]);
            default:
                throw BallerinaErrors.createError("no method '" + funcName + "' in AzureFunctionsServer");
        }
    }

    public Object $init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // $init$ has no fields to set, so its state machine only restores and returns nil. The
        // frame push in the default branch runs only for a restored state other than 0 or 1.
        if (strand.resumeIndex > 0) {
            AzureFunctionsServer__service_0_$init$Frame frame =
                    (AzureFunctionsServer__service_0_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            default:
                AzureFunctionsServer__service_0_$init$Frame frame = new AzureFunctionsServer__service_0_$init$Frame();
                frame._1 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    // An unknown name is answered 404. Otherwise the handler runs on fresh HandlerParams with its
    // errors and panics trapped; an error goes into "Logs" with the request's text. The answer is
    // the result JSON, or, when the handler made it pure, the response as the handler set it.
    public Object dispatch(Strand strand, ObjectValue caller, boolean callerIsGiven, ObjectValue request,
                           boolean requestIsGiven, BString functionName, boolean functionNameIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared up front because each one is restored from, and saved to, the
        // dispatch frame. A new local that lives across a yield has to be added to both blocks, or
        // a resumed call loses it.
        ObjectValue response = null;
        Object handlerEntry = null;
        BString notFoundText = null;
        MapValue hparams = null;
        FPValue handler = null;
        boolean isTypeResult = false;
        boolean trace = false;
        Object traceResult = null;
        Object handlerResult = null;
        ErrorValue handlerError = null;
        Object logResult = null;
        boolean pure = false;
        Object respondResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            AzureFunctionsServer__service_0_dispatchFrame frame =
                    (AzureFunctionsServer__service_0_dispatchFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            caller = frame._2;
            callerIsGiven = frame._syn0;
            request = frame._3;
            requestIsGiven = frame._syn1;
            functionName = frame._4;
            functionNameIsGiven = frame._syn2;
            response = frame._5;
            notFoundText = frame._10;
            handlerEntry = frame._12;
            hparams = frame._20;
            traceResult = frame._28;
            isTypeResult = frame._33;
            pure = frame._45;
            trace = frame._100;
            handler = frame._80;
            handlerError = frame._86;
            handlerResult = frame._88;
            logResult = frame._91;
            respondResult = frame._93;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    // Case 1 is the resume point for the Response's $init$. On resume, the
                    // Response restored from the frame is used and its $init$ call is re-entered,
                    // so no second Response is made; each invocation still gets its own.
                    response = new $value$Response((BObjectType) ballerina.http._1_0_0.___init.$type$Response);
                case 1:
                    state = 1;
                    response.call(strand, "$init$", new Object[0]);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    // The key is the path segment that the resource path "/{functionName}" binds,
                    // so a call to /hello finds the handler FunctionsExample registers as "hello".
                    handlerEntry = ___init.dispatchMap.get(functionName);
                    if (handlerEntry == null) {
                        // An unknown name gets status 404 and a text body naming the function.
                        // break leaves the switch straight to respond, so no tracing, handler or
                        // logging happens.
                        response.set(new BmpStringValue("statusCode"), 404L);
                        notFoundText = StringUtils.fromString("function handler not found: " + functionName.getValue());
                        response.call(strand, "setTextPayload", new Object[]{notFoundText, true});
                        break;
                    }
                    handler = (FPValue) handlerEntry;
                    // Only request and response are supplied. The other fields, result and pure,
                    // are whatever HandlerParams' typedesc fills in, and the writers in code later
                    // merge into result or set pure.
                    hparams = (MapValue) ((BRecordType) ___init.$type$HandlerParams).typedesc.instantiate(strand,
                            new MappingInitialValueEntry[]{
                                    new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("request"), request),
                                    new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("response"),
                                            response)});
                case 2:
                    state = 2;
                    // Tracing is looked up again for every dispatched call; when it is on, the
                    // request text is logged before the handler runs.
                    trace = code.isRequestTrace(strand);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                case 3:
                    if (trace) {
                        state = 3;
                        traceResult = code.logRequest(strand, hparams, true, request, true);
                        if (strand.isYielded()) {
                            break switchLabel;
                        }
                    }
                case 4:
                    state = 4;
                    // trap: an error the handler returns and one it panics with, or any exception it
                    // throws, are handled alike.
                    try {
                        // The array matches what FunctionsExample.register unpacks: args[0] the
                        // strand, args[1] the HandlerParams, then the is-given flag.
                        handlerResult = handler.call(new Object[]{strand, hparams, true});
                    } catch (RuntimeException e) {
                        // Any other RuntimeException becomes an error built from its toString, so
                        // a thrown runtime exception ends up logged in result like a returned
                        // error.
                        handlerResult = e instanceof ErrorValue ? e : BallerinaErrors.createError(String.valueOf(e));
                    }
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    // Only an error result leads to the two log steps. A nil or any other value
                    // the handler returns is not used, since outputs travel through hparams.
                    isTypeResult = TypeChecker.checkIsType(handlerResult, BTypes.typeError);
                case 5:
                    if (isTypeResult) {
                        state = 5;
                        handlerError = (ErrorValue) handlerResult;
                        // On an error, Logs gain "Error: <message>" and then "Request: <text>".
                        // With tracing on, the request was also logged before the handler ran, so
                        // the order is Request, the handler's own lines, Error, Request.
                        logResult = code.logError(strand, hparams, true, handlerError, true);
                        if (strand.isYielded()) {
                            break switchLabel;
                        }
                    }
                case 6:
                    if (isTypeResult) {
                        state = 6;
                        logResult = code.logRequest(strand, hparams, true, request, true);
                        if (strand.isYielded()) {
                            break switchLabel;
                        }
                    }
                    // pure and response are read back from hparams, so a pure setter's flag and
                    // the response it filled are what gets sent. pure must be present as a boolean
                    // for the cast.
                    pure = (Boolean) hparams.get(new BmpStringValue("pure"));
                    response = (ObjectValue) hparams.get(new BmpStringValue("response"));
                    if (!pure) {
                        // When the answer is not pure, the whole result mapping becomes the JSON
                        // body of the response, with the outputs, return value and Logs that were
                        // merged into it.
                        response.call(strand, "setJsonPayload",
                                new Object[]{hparams.get(new BmpStringValue("result")), true});
                    }
                case 7:
                    break;
                default:
                    return result;
            }
            state = 7;
            // An error from respond becomes dispatch's result; a successful respond leaves the
            // result nil.
            respondResult = caller.call(strand, "respond", new Object[]{response, true});
            if (strand.isYielded()) {
                break switchLabel;
            }
            if (TypeChecker.checkIsType(respondResult, BTypes.typeError)) {
                result = (ErrorValue) respondResult;
            }
            return result;
        }
        AzureFunctionsServer__service_0_dispatchFrame frame = new AzureFunctionsServer__service_0_dispatchFrame();
        frame._1 = result;
        frame._2 = caller;
        frame._syn0 = callerIsGiven;
        frame._3 = request;
        frame._syn1 = requestIsGiven;
        frame._4 = functionName;
        frame._syn2 = functionNameIsGiven;
        frame._5 = response;
        frame._10 = notFoundText;
        frame._12 = handlerEntry;
        frame._20 = hparams;
        frame._28 = traceResult;
        frame._33 = isTypeResult;
        frame._45 = pure;
        frame._100 = trace;
        frame._80 = handler;
        frame._86 = handlerError;
        frame._88 = handlerResult;
        frame._91 = logResult;
        frame._93 = respondResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}

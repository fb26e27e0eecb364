/*
 * Runs the module's lifecycle on the Ballerina JVM runtime. init_ creates the shared annotation
 * map and calls init_0. init_0 reads the worker port from the environment, initialises an HTTP
 * listener, stores it in ___init.hl and then calls init_1, which builds and attaches the service.
 * start_ and stop_ later drive that same listener. All cross-call state lives in ___init's static
 * fields, and each of the five lifecycle methods saves its locals into its own frame class on
 * strand.frames when a callee yields. Because of that shared state, init_ has to finish before
 * start_ or stop_ is called.
 */
package caltelin.azure_functions._0_0_0;

import ballerina.http._1_0_0.$value$Listener;
import ballerina.lang_int._1_1_0.int_;
import ballerina.system._0_6_0.system;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Holds only static methods; nothing is kept in instance fields, so all shared data goes through
 * ___init and the strand's frame stack.
 */
public class azure$$$functions {

    // Module init: creates the annotation data, then runs init_0, which builds the listener and
    // attaches the service. An error from it ends the init with that error.
    public static Object ballerinax_azure_functions_0_0_0__init_(Strand strand) {
        // A cancelled strand throws before any saved frame is popped or any step runs.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue annotationDataType = null;
        Object initResult = null;
        boolean isTypeResult = false;
        Object result = null;
        int state = 0;
        // A resumeIndex above zero means this is a re-entry after a yield. Frames form a stack,
        // and a caller pushes its frame after its callee's, so this method's frame is on top and
        // is popped first. When init_0 is called again, it then pops its own frame from beneath.
        if (strand.resumeIndex > 0) {
            ballerinax_azure_functions_0_0_0__init_Frame frame =
                    (ballerinax_azure_functions_0_0_0__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            annotationDataType = frame._1;
            initResult = frame._3;
            isTypeResult = frame._8;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    // Runs only on first entry. A resumed call restores state 1 and skips this
                    // step, so the annotation map that init_1 later fills is created exactly once.
                    annotationDataType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    ___init.$annotation_data = (MapValue) annotationDataType.instantiate(strand,
                            new MappingInitialValueEntry[0]);
                case 1:
                    // state is set before the call, so a yield saves 1 and the resumed call
                    // repeats only the init_0 call.
                    state = 1;
                    initResult = ballerinax_azure_functions_0_0_0__init_0(strand);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    // Only an error is kept; any other value from init_0 leaves result null, so
                    // init_ returns either null or that error.
                    isTypeResult = TypeChecker.checkIsType(initResult, BTypes.typeError);
                    if (isTypeResult) {
                        result = (ErrorValue) initResult;
                    }
                    return result;
                // This method saves no state other than 1, so a correct resume never lands here.
                default:
                    return result;
            }
        }
        // Reached only after a yield. The value returned from this path is not final, and callers
        // must test strand.isYielded(), as this method does after init_0.
        ballerinax_azure_functions_0_0_0__init_Frame frame = new ballerinax_azure_functions_0_0_0__init_Frame();
        frame._0 = result;
        frame._1 = annotationDataType;
        frame._3 = initResult;
        frame._8 = isTypeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Module start: starts the listener that init_0 stored in hl.
    public static Object ballerinax_azure_functions_0_0_0__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object listener = null;
        Object startResult = null;
        boolean isTypeResult = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerinax_azure_functions_0_0_0__start_Frame frame =
                    (ballerinax_azure_functions_0_0_0__start_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            listener = frame._1;
            startResult = frame._2;
            isTypeResult = frame._7;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    // hl is read only on first entry; after a yield the listener comes back from
                    // the saved frame instead.
                    listener = ___init.hl;
                case 1:
                    state = 1;
                    // With state already 1, a resumed call repeats __start on the same saved
                    // listener. Any non-error result is dropped, so start_ returns null or the
                    // error.
                    startResult = ((ObjectValue) listener).call(strand, "__start", new Object[0]);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    isTypeResult = TypeChecker.checkIsType(startResult, BTypes.typeError);
                    if (isTypeResult) {
                        result = (ErrorValue) startResult;
                    }
                    return result;
                default:
                    return result;
            }
        }
        // Saves the listener and partial result so the next call can resume at state 1 without
        // re-reading hl.
        ballerinax_azure_functions_0_0_0__start_Frame frame = new ballerinax_azure_functions_0_0_0__start_Frame();
        frame._0 = result;
        frame._1 = listener;
        frame._2 = startResult;
        frame._7 = isTypeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Module stop: stops the listener through its __gracefulStop.
    public static Object ballerinax_azure_functions_0_0_0__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object listener = null;
        Object stopResult = null;
        boolean isTypeResult = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerinax_azure_functions_0_0_0__stop_Frame frame =
                    (ballerinax_azure_functions_0_0_0__stop_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            listener = frame._1;
            stopResult = frame._2;
            isTypeResult = frame._7;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    // Same flow as start_, but calling __gracefulStop on the listener stored in
                    // hl.
                    listener = ___init.hl;
                case 1:
                    state = 1;
                    stopResult = ((ObjectValue) listener).call(strand, "__gracefulStop", new Object[0]);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    // A non-error result from __gracefulStop is dropped; only an error is
                    // returned.
                    isTypeResult = TypeChecker.checkIsType(stopResult, BTypes.typeError);
                    if (isTypeResult) {
                        result = (ErrorValue) stopResult;
                    }
                    return result;
                default:
                    return result;
            }
        }
        ballerinax_azure_functions_0_0_0__stop_Frame frame = new ballerinax_azure_functions_0_0_0__stop_Frame();
        frame._0 = result;
        frame._1 = listener;
        frame._2 = stopResult;
        frame._7 = isTypeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Resumable state machine: when the strand yields, the locals are stored in a frame
    // and restored on the next call, continuing at the saved state.
    public static Object ballerinax_azure_functions_0_0_0__init_0(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue listener = null;
        long port = 0;
        Object parsedPort = null;
        BString envKey = null;
        BString envVal = null;
        boolean isTypeResult = false;
        long portVal = 0;
        ErrorValue err = null;
        Object listenerInitResult = null;
        Object startResult = null;
        Object serviceSetupResult = null;
        Object stopResult = null;
        Object startResult2 = null;
        ErrorValue err2 = null;
        Object result = null;
        int state = 0;
        // Restores all fifteen saved locals plus the state from this method's frame before the
        // switch decides where to continue.
        if (strand.resumeIndex > 0) {
            ballerinax_azure_functions_0_0_0__init_0Frame frame =
                    (ballerinax_azure_functions_0_0_0__init_0Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            listener = frame._1;
            port = frame._4;
            parsedPort = frame._5;
            envKey = frame._6;
            envVal = frame._7;
            isTypeResult = frame._9;
            portVal = frame._11;
            err = frame._17;
            listenerInitResult = frame._22;
            startResult = frame._24;
            serviceSetupResult = frame._25;
            stopResult = frame._28;
            startResult2 = frame._30;
            err2 = frame._35;
            state = frame.state;
        }
        switchLabel:
        {
            returnLabel:
            {
                afterNilLabel:
                {
                    nilLabel:
                    {
                        initOkLabel:
                        {
                            initCheckedLabel:
                            {
                                errorCheckLabel:
                                {
                                    nilCheckLabel:
                                    {
                                        listenerInitLabel:
                                        {
                                            // Only states 1, 2, 9 and 10 are ever saved here.
                                            // Cases 1 and 2 resume at getEnv and fromString. Case
                                            // 9 resumes at the listener $init$ call and case 10 at
                                            // the init_1 call. The remaining case labels are never
                                            // stored by this method and only jump to later checks.
                                            switch (state) {
                                                case 0:
                                                    // First entry only: creates the listener value from
                                                    // the http module's Listener type and prepares the
                                                    // environment key. The listener stays uninitialised
                                                    // until the $init$ call below.
                                                    listener = new $value$Listener(
                                                            (BObjectType) ballerina.http._1_0_0.___init.$type$Listener);
                                                    envKey = new BmpStringValue("FUNCTIONS_HTTPWORKER_PORT");
                                                case 1:
                                                    state = 1;
                                                    // The boolean after the key follows the
                                                    // argument-plus-flag layout also used for fromString
                                                    // and the listener's $init$.
                                                    envVal = system.getEnv(strand, envKey, true);
                                                    if (strand.isYielded()) {
                                                        break switchLabel;
                                                    }
                                                case 2:
                                                    state = 2;
                                                    // Example: an environment value of "7071" yields the
                                                    // int 7071, which becomes port; a value such as
                                                    // "abc" yields an error instead.
                                                    parsedPort = int_.fromString(strand, envVal, true);
                                                    if (strand.isYielded()) {
                                                        break switchLabel;
                                                    }
                                                    // The int test runs first, so on success the port is
                                                    // set and the break leaves the switch straight to
                                                    // the listener $init$ call.
                                                    isTypeResult = TypeChecker.checkIsType(parsedPort, BTypes.typeInt);
                                                case 3:
                                                    if (isTypeResult) {
                                                        portVal = TypeChecker.anyToInt(parsedPort);
                                                        port = portVal;
                                                        break;
                                                    }
                                                    // If fromString returned an error, case 5 returns it
                                                    // at once, so neither the listener nor the service
                                                    // is set up.
                                                    isTypeResult = TypeChecker.checkIsType(parsedPort, BTypes.typeError);
                                                case 5:
                                                    if (isTypeResult) {
                                                        result = (ErrorValue) parsedPort;
                                                        break returnLabel;
                                                    }
                                                    break;
                                                case 4:
                                                    break;
                                                case 6:
                                                    break returnLabel;
                                                case 7:
                                                    break;
                                                case 8:
                                                    break;
                                                // State 9 is saved when the listener's $init$
                                                // yields. The break leads back into that call with
                                                // the restored port.
                                                case 9:
                                                    break;
                                                // State 10 is saved only after hl was stored, so
                                                // leaving listenerInitLabel skips the listener setup
                                                // and repeats just the init_1 call.
                                                case 10:
                                                    break listenerInitLabel;
                                                case 11:
                                                    break nilCheckLabel;
                                                case 12:
                                                    break initOkLabel;
                                                case 13:
                                                    break errorCheckLabel;
                                                case 14:
                                                    break returnLabel;
                                                case 15:
                                                    break initCheckedLabel;
                                                case 16:
                                                    break initCheckedLabel;
                                                case 17:
                                                    break afterNilLabel;
                                                case 18:
                                                    break returnLabel;
                                                case 19:
                                                    break returnLabel;
                                                default:
                                                    break switchLabel;
                                            }
                                            // Example: with port 7071 the call receives {7071,
                                            // true, null, false}, meaning the port is flagged true
                                            // and the second slot is null flagged false.
                                            state = 9;
                                            listenerInitResult = listener.call(strand, "$init$",
                                                    new Object[]{port, true, null, false});
                                            if (strand.isYielded()) {
                                                break switchLabel;
                                            }
                                            // hl is stored only after $init$ returns without
                                            // yielding. start_, stop_ and init_1's __attach all
                                            // read the listener from here.
                                            ___init.hl = listener;
                                        }
                                        state = 10;
                                        // init_1 registers the service and attaches it to hl; its
                                        // yield is saved as state 10 so only this call is
                                        // repeated.
                                        serviceSetupResult = ballerinax_azure_functions_0_0_0__init_1(strand);
                                        if (strand.isYielded()) {
                                            break switchLabel;
                                        }
                                        // A nil result from init_1 counts as success and leads
                                        // through initOkLabel to result = null.
                                        isTypeResult = TypeChecker.isEqual(serviceSetupResult, null);
                                    }
                                    if (isTypeResult) {
                                        break initOkLabel;
                                    }
                                    isTypeResult = TypeChecker.checkIsType(serviceSetupResult, BTypes.typeError);
                                }
                                // An error from init_1 leaves by returnLabel with that error. Any
                                // other non-nil value takes break nilLabel and also ends with
                                // null.
                                if (isTypeResult) {
                                    result = (ErrorValue) serviceSetupResult;
                                    break returnLabel;
                                }
                            }
                            break nilLabel;
                        }
                    }
                    // Both the nil path and the other non-error path arrive here, so init_0
                    // returns null unless parsing or init_1 produced an error.
                    result = null;
                }
            }
            return result;
        }
        // Every local is saved, including those never assigned in this method, so the restore step
        // mirrors this list exactly.
        ballerinax_azure_functions_0_0_0__init_0Frame frame = new ballerinax_azure_functions_0_0_0__init_0Frame();
        frame._0 = result;
        frame._1 = listener;
        frame._4 = port;
        frame._5 = parsedPort;
        frame._6 = envKey;
        frame._7 = envVal;
        frame._9 = isTypeResult;
        frame._11 = portVal;
        frame._17 = err;
        frame._22 = listenerInitResult;
        frame._24 = startResult;
        frame._25 = serviceSetupResult;
        frame._28 = stopResult;
        frame._30 = startResult2;
        frame._35 = err2;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Sets up the dispatch map, the service annotations and the service object, then attaches it to the listener.
    public static Object ballerinax_azure_functions_0_0_0__init_1(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue dispatchMapType = null;
        Object dispatchAnnotation = null;
        FPValue serviceAnnotFunc = null;
        BString dispatchKey = null;
        FPValue dispatchAnnotFunc = null;
        ObjectValue service = null;
        ObjectValue serviceInitResult = null;
        ObjectValue server = null;
        boolean isTypeResult = false;
        Object temp1 = null;
        Object attachResult = null;
        Object temp2 = null;
        Object temp3 = null;
        ErrorValue tempErr = null;
        Object result = null;
        int state = 0;
        // Restores the saved locals so that a resumed call continues with the same service object
        // rather than building a new one.
        if (strand.resumeIndex > 0) {
            ballerinax_azure_functions_0_0_0__init_1Frame frame =
                    (ballerinax_azure_functions_0_0_0__init_1Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            dispatchMapType = frame._1;
            dispatchAnnotation = frame._3;
            serviceAnnotFunc = frame._4;
            dispatchKey = frame._6;
            dispatchAnnotFunc = frame._8;
            service = frame._11;
            serviceInitResult = frame._13;
            server = frame._16;
            isTypeResult = frame._17;
            temp1 = frame._22;
            attachResult = frame._23;
            temp2 = frame._28;
            temp3 = frame._30;
            tempErr = frame._35;
            state = frame.state;
        }
        switchLabel:
        {
            returnNilLabel:
            {
                afterErrorLabel:
                {
                    errorCheckLabel:
                    {
                        nilCheckLabel:
                        {
                            // Only states 1 and 5 are saved by this method: case 1 repeats the
                            // service $init$ call and case 5 repeats __attach. State 0 builds all
                            // types and annotations once.
                            switch (state) {
                                case 0:
                                    {
                                        BType[] paramTypes = new BType[1];
                                        paramTypes[0] = ___init.$type$HandlerParams;
                                        BType[] returnTypes = new BType[2];
                                        returnTypes[0] = BTypes.typeError;
                                        returnTypes[1] = BTypes.typeNull;
                                        // The dispatch map's values are typed as functions taking
                                        // HandlerParams and returning error or nil. The map is
                                        // published empty in ___init.dispatchMap; nothing is added
                                        // to it here.
                                        dispatchMapType = new TypedescValueImpl(new BMapType(new BFunctionType(paramTypes,
                                                null, new BUnionType(returnTypes, 5, true)), false), new MapValue[0]);
                                        ___init.dispatchMap = (MapValue) dispatchMapType.instantiate(strand,
                                                new MappingInitialValueEntry[0]);
                                        // Wraps annotation function 0 as a no-argument function
                                        // pointer declared to return map<any>. The lambda below
                                        // supplies the strand from args[0].
                                        serviceAnnotFunc = new FPValue(azure$$$functions::$annot_func$0$lambda0$,
                                                new BFunctionType(new BType[0], null,
                                                new BMapType(BTypes.typeAny, false)), null, false);
                                        AnnotationUtils.processFPValueAnnotations(serviceAnnotFunc,
                                                ___init.$annotation_data, "$annot_func$0");
                                        BmpStringValue serviceKey = new BmpStringValue("AzureFunctionsServer$$service$0");
                                        // The service's annotation function is keyed by the
                                        // service type name, and the dispatch one by that name
                                        // plus ".dispatch", both in the map init_ created.
                                        MapUtils.handleMapStore(___init.$annotation_data, serviceKey, serviceAnnotFunc);
                                        dispatchAnnotFunc = new FPValue(azure$$$functions::$annot_func$1$lambda1$,
                                                new BFunctionType(new BType[0], null,
                                                new BMapType(BTypes.typeAny, false)), null, false);
                                        AnnotationUtils.processFPValueAnnotations(dispatchAnnotFunc,
                                                ___init.$annotation_data, "$annot_func$1");
                                        dispatchAnnotation = dispatchAnnotFunc;
                                        dispatchKey = new BmpStringValue("AzureFunctionsServer$$service$0.dispatch");
                                        MapUtils.handleMapStore(___init.$annotation_data, dispatchKey, dispatchAnnotation);
                                        // The runtime service type is tied to package
                                        // caltelin/azure.functions 0.0.0 and carries exactly one
                                        // attached function.
                                        BServiceType serviceType = new BServiceType("AzureFunctionsServer$$service$0",
                                                new BPackage("caltelin", "azure.functions", "0.0.0"), 524288);
                                        BServiceType declaredType =
                                                (BServiceType) ___init.$type$AzureFunctionsServer__service_0;
                                        AttachedFunction[] attachedFunctions = new AttachedFunction[1];
                                        BObjectType parentType = (BObjectType) ___init.$type$AzureFunctionsServer__service_0;
                                        BType[] dispatchParamTypes = new BType[3];
                                        dispatchParamTypes[0] = ballerina.http._1_0_0.___init.$type$Caller;
                                        dispatchParamTypes[1] = ballerina.http._1_0_0.___init.$type$Request;
                                        dispatchParamTypes[2] = BTypes.typeString;
                                        BType[] dispatchReturnTypes = new BType[2];
                                        dispatchReturnTypes[0] = BTypes.typeError;
                                        dispatchReturnTypes[1] = BTypes.typeNull;
                                        // dispatch is declared as taking Caller, Request and
                                        // string and returning error or nil, with the declared
                                        // ___init service type as its parent.
                                        attachedFunctions[0] = new AttachedFunction("dispatch", parentType,
                                                new BFunctionType(dispatchParamTypes, null,
                                                new BUnionType(dispatchReturnTypes, 5, true)), 262152);
                                        // The annotation map passed here already holds both
                                        // entries stored just above, so those stores have to stay
                                        // ahead of this call.
                                        serviceType.setAttachedFuncsAndProcessAnnots(___init.$annotation_data, strand,
                                                declaredType, attachedFunctions);
                                        // The service value is built from the completed type; its
                                        // $init$ runs next in state 1.
                                        service = new $value$AzureFunctionsServer__service_0(
                                                serviceType);
                                    }
                                case 1:
                                    // Setting state 1 first means a yield does not rebuild the
                                    // types and annotation entries on resume.
                                    state = 1;
                                    serviceInitResult = (ObjectValue) service.call(strand, "$init$", new Object[0]);
                                    if (strand.isYielded()) {
                                        break switchLabel;
                                    }
                                    isTypeResult = TypeChecker.checkIsType(serviceInitResult, BTypes.typeError);
                                case 2:
                                    if (isTypeResult) {
                                        server = serviceInitResult;
                                        ___init.AzureFunctionsServer = server;
                                        break;
                                    }
                                    // On a non-error $init$ result, the service object itself
                                    // becomes ___init.AzureFunctionsServer, which is what __attach
                                    // receives.
                                    server = service;
                                case 4:
                                    ___init.AzureFunctionsServer = server;
                                    break;
                                case 3:
                                    ___init.AzureFunctionsServer = server;
                                    break;
                                // Case 5 breaks to the __attach call below. The higher cases jump
                                // past it to the nil or error checks, or return the restored
                                // result.
                                case 5:
                                    break;
                                case 6:
                                    break nilCheckLabel;
                                case 7:
                                    break returnNilLabel;
                                case 8:
                                    break errorCheckLabel;
                                case 9:
                                    return result;
                                case 10:
                                    break afterErrorLabel;
                                case 11:
                                    break afterErrorLabel;
                                case 12:
                                    return result;
                                case 13:
                                    return result;
                                case 14:
                                    return result;
                                default:
                                    break switchLabel;
                            }
                            state = 5;
                            // init_0 must have set hl before this is called, or the call below has
                            // no listener to use.
                            // The service is attached to the listener using the same
                            // optional-argument layout as the listener's $init$ call.
                            attachResult = ___init.hl.call(strand, "__attach",
                                    new Object[]{___init.AzureFunctionsServer, true, null, false});
                            if (strand.isYielded()) {
                                break switchLabel;
                            }
                            // A nil attach result gives a null return; an error is returned as is.
                            isTypeResult = TypeChecker.isEqual(attachResult, null);
                        }
                        if (isTypeResult) {
                            break returnNilLabel;
                        }
                        // A value that is neither nil nor error falls through to the plain null
                        // return.
                        isTypeResult = TypeChecker.checkIsType(attachResult, BTypes.typeError);
                    }
                    if (isTypeResult) {
                        result = (ErrorValue) attachResult;
                        return result;
                    }
                }
                return null;
            }
            result = null;
            return result;
        }
        // Saves the service and server so a resume at state 5 reattaches the same object without
        // rebuilding it.
        ballerinax_azure_functions_0_0_0__init_1Frame frame = new ballerinax_azure_functions_0_0_0__init_1Frame();
        frame._0 = result;
        frame._1 = dispatchMapType;
        frame._3 = dispatchAnnotation;
        frame._4 = serviceAnnotFunc;
        frame._6 = dispatchKey;
        frame._8 = dispatchAnnotFunc;
        frame._11 = service;
        frame._13 = serviceInitResult;
        frame._16 = server;
        frame._17 = isTypeResult;
        frame._22 = temp1;
        frame._23 = attachResult;
        frame._28 = temp2;
        frame._30 = temp3;
        frame._35 = tempErr;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Adapter for the FPValue created in init_1. The runtime passes arguments as Object[] with the
     * strand at index 0, and the call is delegated to code.$annot_func$0.
     */
    public static Object $annot_func$0$lambda0$(Object[] args) {
        return code.$annot_func$0((Strand) args[0]);
    }

    /**
     * Same adapter for the dispatch annotation, delegating to code.$annot_func$1.
     */
    public static Object $annot_func$1$lambda1$(Object[] args) {
        return code.$annot_func$1((Strand) args[0]);
    }
}

/*
 * Gives a handler an object that keeps its HandlerParams in field "hparams" and the invocation's
 * metadata in field "metadata", with a log method that passes a message on to code.log. init has
 * to run before log, because log reads the hparams field that init sets. Both methods keep their
 * locals in frames on strand.frames while a called function is yielded.
 */
package caltelin.azure_functions._0_0_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The Context object a function gets: the invocation's handler params in field "hparams", its
 * metadata in field "metadata", and log, which appends to the invocation's "Logs".
 */
public class $value$Context extends AbstractObjectValue {

    public $value$Context(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Arguments are unpacked by position. init takes (params, paramsGiven, populateMetadata,
        // populateMetadataGiven). FunctionsExample passes true for all three flags, so metadata is
        // read.
        switch (funcName) {
            case "init":
                return init(strand, (MapValue) args[0], (Boolean) args[1], (Boolean) args[2], (Boolean) args[3]);
            case "log":
                return log(strand, (BString) args[0], (Boolean) args[1]);
            default:
                throw BallerinaErrors.createError("no method '" + funcName + "' in Context");
        }
    }

    // Keeps the params; metadata is the invocation's "Metadata" when populateMetadata is set, else
    // an empty map. An error reading the metadata is returned.
    public Object init(Strand strand, MapValue hparams, boolean hparamsIsGiven, boolean populateMetadata,
                       boolean populateMetadataIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString metadataKey = null;
        Object metadataResult = null;
        TypedescValue emptyType = null;
        MapValue metadata = null;
        Object result = null;
        int state = 0;
        // On resume at state 1, the field write of state 0 is already on the object, and only the
        // metadata read is re-entered.
        if (strand.resumeIndex > 0) {
            Context_initFrame frame = (Context_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            hparams = frame._2;
            hparamsIsGiven = frame._syn0;
            populateMetadata = frame._3;
            populateMetadataIsGiven = frame._syn1;
            metadataKey = frame._6;
            metadataResult = frame._8;
            emptyType = frame._30;
            metadata = frame._10;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    set(new BmpStringValue("hparams"), hparams);
                    // The hparams field is written before metadata is read, so log still works
                    // when init then returns an error.
                    metadataKey = new BmpStringValue("metadata");
                    // Without populateMetadata no request body is read: metadata becomes an empty
                    // map<json> and init returns nil.
                    if (!populateMetadata) {
                        emptyType = new TypedescValueImpl(new BMapType(BTypes.typeJSON, false), new MapValue[0]);
                        metadata = (MapValue) emptyType.instantiate(strand,
                                new MappingInitialValueEntry[0]);
                        set(metadataKey, metadata);
                        return result;
                    }
                case 1:
                    state = 1;
                    // getMetadata parses the request's JSON body. When the body has no "Metadata"
                    // mapping, that error is init's result and the metadata field is left unset.
                    metadataResult = code.getMetadata(strand, hparams, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    if (TypeChecker.checkIsType(metadataResult, BTypes.typeError)) {
                        result = metadataResult;
                        return result;
                    }
                    metadata = (MapValue) metadataResult;
                    set(metadataKey, metadata);
                    return result;
                default:
                    return result;
            }
        }
        Context_initFrame frame = new Context_initFrame();
        frame._1 = result;
        frame._2 = hparams;
        frame._syn0 = hparamsIsGiven;
        frame._3 = populateMetadata;
        frame._syn1 = populateMetadataIsGiven;
        frame._6 = metadataKey;
        frame._8 = metadataResult;
        frame._30 = emptyType;
        frame._10 = metadata;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Appends the message to the invocation's "Logs".
    public Object log(Strand strand, BString message, boolean messageIsGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue hparams = null;
        Object logResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Context_logFrame frame = (Context_logFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            message = frame._2;
            messageIsGiven = frame._syn0;
            hparams = frame._3;
            logResult = frame._7;
            state = frame.state;
        }
        switchLabel:
        {
            switch (state) {
                case 0:
                    // hparams comes from the field that init set; a resume at state 1 uses the
                    // copy restored from the frame instead.
                    hparams = (MapValue) get(new BmpStringValue("hparams"));
                case 1:
                    state = 1;
                    // Whatever code.log returns is kept only for the frame; log returns nil on
                    // every path.
                    logResult = code.log(strand, hparams, true, message, true);
                    if (strand.isYielded()) {
                        break switchLabel;
                    }
                    return result;
                default:
                    return result;
            }
        }
        Context_logFrame frame = new Context_logFrame();
        frame._1 = result;
        frame._2 = message;
        frame._syn0 = messageIsGiven;
        frame._3 = hparams;
        frame._7 = logResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}

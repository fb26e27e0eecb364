/*
 * Holds a record-shaped map with four fixed fields (request, response, pure and result) in Java
 * fields, while any other key goes to the inherited MapValueImpl storage. The static init routine
 * sets the defaults: pure becomes false, and result becomes a new JSON map whose Outputs entry is
 * an empty JSON map and whose Logs entry is an empty JSON array. The lookup, write, iteration and
 * size methods check the four fixed names first and then combine with or defer to the superclass,
 * so the fixed fields always come first in iteration order. Fixed fields cannot be removed, and
 * clear is refused.
 */
package caltelin.azure_functions._0_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$HandlerParams<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Sets the field defaults on a strand. It checks for cancellation first, then either starts at
     * state 0 or restores its locals from a frame taken off the strand. The result local is
     * cleared before returning, so a normal run returns null.
     */
    public static Object HandlerParams__init_(org.ballerinalang.jvm.scheduling.Strand strand, 
                                                            MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean $__pure = false;
        BString outputsKey = null;
        Object outputs = null;
        org.ballerinalang.jvm.values.TypedescValue resultType = null;
        MapValue $$_$__$_mo2 = null;
        org.ballerinalang.jvm.values.TypedescValue $param$_typeN_2 = null;
        MapValue $$_$__$_mo3 = null;
        BString logsKey = null;
        ArrayValue logs = null;
        long $$_$__$_i_1 = 0L;
        BString $key$_3 = null;
        Object result = null;
        int state = 0;
        // Restore locals from the saved frame when the strand resumes.
        if (strand.resumeIndex > 0) {
            // Decrementing resumeIndex before indexing makes this restore, together with the push
            // in the default branch, work as a stack on strand.frames.
            HandlerParams__init_Frame frame = (HandlerParams__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            $__pure = frame._2;
            outputsKey = frame._4;
            outputs = frame._5;
            resultType = frame._6;
            $$_$__$_mo2 = frame._7;
            $param$_typeN_2 = frame._9;
            $$_$__$_mo3 = frame._10;
            logsKey = frame._11;
            logs = frame._12;
            $$_$__$_i_1 = frame._13;
            $key$_3 = frame._15;
            state = frame.state;
        }

        // Only state 0 does work, and it falls through into case 1, which breaks. A state outside
        // 0 to 3 reaches the default branch, which saves the frame instead.
        switch (state) {
            case 0:
                // The literal false is autoboxed to Boolean before it reaches the map.
                self.populateInitialValue(new BmpStringValue("pure"), false);
                // This typedesc describes a map whose values are constrained to JSON; it is used
                // below to build the result record.
                resultType = new org.ballerinalang.jvm.values.TypedescValueImpl(
                 new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeJSON, false)
                , new MapValue[0]);
                outputsKey = new BmpStringValue("Outputs");
                // Outputs is a fresh, empty JSON map, made by instantiating a second typedesc of
                // the same type with no entries.
                outputs = (
                 new org.ballerinalang.jvm.values.TypedescValueImpl(
                 new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeJSON, false)
                , new MapValue[0])
                ).instantiate(strand, 
                 new MappingInitialValueEntry[0]
                 );
                logsKey = new BmpStringValue("Logs");
                // Logs starts as an array of JSON values with no elements.
                logs = new org.ballerinalang.jvm.values.ArrayValueImpl(
                
                 new org.ballerinalang.jvm.types.BArrayType(org.ballerinalang.jvm.types.BTypes.typeJSON, -1, false), -1L, 
                 new ListInitialValueEntry.ExpressionEntry[0]
                )
                ;
                // Builds the default result, a JSON map with exactly two entries, for example
                // {"Outputs": {}, "Logs": []}.
                result = resultType.instantiate(strand, 
                 new MappingInitialValueEntry[]{
                  new org.ballerinalang.jvm.values.MappingInitialValueEntry.KeyValueEntry(outputsKey, outputs),
                  new org.ballerinalang.jvm.values.MappingInitialValueEntry.KeyValueEntry(logsKey, logs)}
                   );

                // Stores the map in the result field. The local is cleared right after, so the
                // method returns null rather than the map.
                self.populateInitialValue(new BmpStringValue("result"), result);
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Save locals to a frame so the strand can resume here.
                HandlerParams__init_Frame frame = new HandlerParams__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame._2 = $__pure;
                frame._4 = outputsKey;
                frame._5 = outputs;
                frame._6 = resultType;
                frame._7 = $$_$__$_mo2;
                frame._9 = $param$_typeN_2;
                frame._10 = $$_$__$_mo3;
                frame._11 = logsKey;
                frame._12 = logs;
                frame._13 = $$_$__$_i_1;
                frame._15 = $key$_3;
                frame.state = state;

                // Pushes the frame and advances resumeIndex, so the next call of this method on
                // the strand pops it in the restore block.
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * Matches the key's string value against the four fixed names and reads the field. Pure is
     * boxed from its primitive, and any other key is looked up in the superclass map. A key that
     * is not a BString throws ClassCastException.
     */
    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "result":
                return (V) result;
            case "response":
                return (V) response;
            case "pure":
                return (V) Boolean.valueOf(this.pure);
            case "request":
                return (V) request;
        }
        return super.get(key);
        
    }

    /**
     * Writes a fixed field and returns its previous value, as Map.put does. A value of the wrong
     * type for request, response or pure throws ClassCastException. A null for pure throws
     * NullPointerException when it is unboxed into the primitive field.
     */
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "result":
                Object oldValue$result = this.result;
                this.result = value;
                return (V) oldValue$result;
            case "response":
                ObjectValue oldValue$response = this.response;
                this.response = (ObjectValue) value;
                return (V) oldValue$response;
            case "pure":
                // The old primitive is boxed here so it can be returned as V.
                Boolean oldValue$pure = this.pure;
                this.pure = (Boolean) value;
                return (V) oldValue$pure;
            case "request":
                ObjectValue oldValue$request = this.request;
                this.request = (ObjectValue) value;
                return (V) oldValue$request;
        }
        return super.putValue(key, value);
        
    }

    /**
     * Lists the fixed entries in the order request, response, pure, result, followed by the
     * superclass entries. The LinkedHashSet keeps that order.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("request"), request));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("response"), response));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("pure"), Boolean.valueOf(pure)));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("result"), result));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Every fixed name counts as present, even while its field is null, because none of them is
     * optional.
     */
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "result":
                return true;
            case "response":
                return true;
            case "pure":
                return true;
            case "request":
                return true;
        }
        return super.containsKey(key);
    }

    /**
     * Values come in the same order as entrySet and getKeys, so positions line up across all
     * three.
     */
    public Collection<V> values() {
        Collection<V> values = new ArrayList<V>();
        values.add((V) request);
        values.add((V) response);
        values.add((V) Boolean.valueOf(pure));
        values.add((V) result);
        values.addAll(super.values());
        return values;
    }

    /**
     * Always adds the four fixed fields to the superclass count; for example, two extra keys give
     * a size of 6.
     */
    public int size(){
        int size = super.size();
        size = size + 4;
        return size;
    }

    public void clear() {
        // unsupported_operation : Field is not optional.
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check runs before the key is examined, including for the fixed names that are
     * then refused. Other keys are removed from the superclass map.
     */
    public V remove(Object key) {
        BString fieldName = (BString) key;
        super.validateFreezeStatus();
        switch (fieldName.getValue()) {
        case "result":
            
                // unsupported_operation : Field is not optional.
                throw new UnsupportedOperationException();
        case "response":
            
                // unsupported_operation : Field is not optional.
                throw new UnsupportedOperationException();
        case "pure":
            
                // unsupported_operation : Field is not optional.
                throw new UnsupportedOperationException();
        case "request":
            
                // unsupported_operation : Field is not optional.
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Puts the fixed names first and the superclass keys after them, then copies the result into a
     * BString array sized to the set.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<K>();
        keys.add((K) StringUtils.fromString("request"));
        keys.add((K) StringUtils.fromString("response"));
        keys.add((K) StringUtils.fromString("pure"));
        keys.add((K) StringUtils.fromString("result"));
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Backing storage for the fixed fields; putValue sends these four keys here, so the superclass
     * map holds only the extra keys.
     */
    ObjectValue request;
    ObjectValue response;
    Object result;
    boolean pure;

    public $value$HandlerParams(org.ballerinalang.jvm.values.TypedescValue type) {
        super(type);
    }

    public $value$HandlerParams(BType type) {
        super(type);
    }

    /**
     * Runs the default-setting routine and discards its return value.
     */
    public static void $init(org.ballerinalang.jvm.scheduling.Strand strand, 
                                                            MapValue self) {
        HandlerParams__init_(strand, 
 self);
    }
}

/*
 * Represents a record with two required fields, path and connection, as a map value held in Java
 * fields instead of the inherited storage. Each override answers those two keys itself and passes
 * any other key to MapValueImpl. The class keeps no presence flags, so both keys always count as
 * present: containsKey returns true, size adds 2, and entrySet, values and getKeys list them even
 * while their values are null. The init routine passes a default string for connection to
 * populateInitialValue before returning. Both keys refuse removal, and clear always throws.
 */
package caltelin.azure_functions._0_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$BlobConfiguration <K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Required field with no presence flag. It reads as null until something is written to "path".
     */
    BString path;
    BString connection;

    /**
     * Resumable init routine following the same frame protocol as the other map initialisers: it
     * pops a saved frame when resumeIndex is above zero, otherwise it starts in state 0.
     */
    public static Object BlobConfiguration__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // These two locals travel in frame slots _2 and _4 alongside result and self.
        BString pathValue = null;
        BString connectionValue = null;
        Object result = null;

        int state = 0;
        if (strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the topmost frame, so frames are restored in
            // reverse of the order they were saved.
            BlobConfiguration__init_Frame frame = (BlobConfiguration__init_Frame)strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            pathValue = frame._2;
            connectionValue = frame._4;
            state = frame.state;
        }

        switch (state) {
            // Only state 0 supplies the default. A resumed call in states 1 to 3 skips it and
            // returns the restored result.
            case 0: 
                    // Default storage connection setting
                    self.populateInitialValue(new BmpStringValue("connection"), new BmpStringValue("AzureWebJobsStorage"));
                    result = null;
                    case 1: 
                    return result;
                    case 2: 
                    return result;
                    case 3: 
                    return result;
                    // An unknown state saves the locals in a fresh frame and pushes it, leaving
                    // resumeIndex one higher for the next resume.
                    default: 
                    BlobConfiguration__init_Frame frame = new BlobConfiguration__init_Frame();frame._1 = result;frame.$__self = self;frame._2 = pathValue;frame._4 = connectionValue;frame.state = state;

                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
            }
        }

    @Override
    public V get(Object key) {
        // Neither key is checked for presence, so an unset field is returned as null.
        switch (((BString) key).getValue()) {
            case "connection":
                return (V) connection;
            case "path":
                return (V) path;
            }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V newValue) {
        switch (((BString) key).getValue()) {
            // No flag to update. The previous value is returned, which is null on the first write.
            case "connection":
                BString old_connectionVal = this.connection;
                this.connection = (BString) newValue;
                return (V) old_connectionVal;
            case "path":
                BString old_pathVal = this.path;
                this.path = (BString) newValue;
                return (V) old_pathVal;
        }
        return super.putValue(key, newValue);
    }

    @Override
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        Set<java.util.Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // Both fixed entries are always added, path first, so a fresh map lists path with a null
        // value.
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("path"), (V) path));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("connection"), (V) connection));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "connection":
            // Required keys report true whether or not a value was ever written.
            return true;
            case "path":
            return true;

        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) path);
        values.add((V) connection);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int count = super.size();
        // For example, three inherited keys give 5, even before path is set.
        count += 2;
        return count;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key){
        String stringKey = ((BString) key).getValue();
        // The freeze check runs first, so a frozen map fails here before the required-key cases
        // can throw.
        super.validateFreezeStatus();
        V returnValue;
        switch (stringKey) {
            // Required keys can never be removed.
            case "connection":
                throw new UnsupportedOperationException();
            case "path":
                throw new UnsupportedOperationException();
            default:
                returnValue = super.remove(key);
                break;
        }
        return returnValue;
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        // Same order as entrySet and values: path, connection, then inherited keys.
        keys.add((K) StringUtils.fromString("path"));
        keys.add((K) StringUtils.fromString("connection"));
        keys.addAll(super.keySet());
        // The cast to K[] holds only while the keys are BString.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$BlobConfiguration(TypedescValue type) {
        super(type);
    }

    public $value$BlobConfiguration(BType type) {
        super(type);
    }


    /**
     * Runs the init routine and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        BlobConfiguration__init_(strand, self);
    }
}

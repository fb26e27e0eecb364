/*
 * Holds a record-shaped map with two required string fields, queueName and connection, stored in
 * Java fields, while any other key goes to the inherited MapValueImpl storage. The init routine
 * gives connection the default "AzureWebJobsStorage" and leaves queueName unset, so queueName
 * stays null until a caller writes it. The map methods test the two fixed names before deferring
 * to the superclass and place them first in iteration order. Size always counts both fields, and
 * neither can be removed; clear is refused.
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
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.api.BString;

public class $value$QueueConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Applies the connection default on a strand. It checks for cancellation first and restores
     * its locals from a popped frame when the strand resumes. A normal run returns null.
     */
    public static Object QueueConfiguration__init_(org.ballerinalang.jvm.scheduling.Strand strand, 
                                                            MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString $key$_1 = null;
        BString $key$_2 = null;
        Object result = null;
        int state = 0;
        // Restore locals from the saved frame when the strand resumes.
        if (strand.resumeIndex > 0) {
            // Decrementing resumeIndex first pops the frame most recently pushed by the default
            // branch below.
            QueueConfiguration__init_Frame frame = (QueueConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            $key$_1 = frame._2;
            $key$_2 = frame._4;
            state = frame.state;
        }

        // State 0 does the work and falls into case 1, which breaks; any state outside 0 to 3
        // saves a frame instead.
        switch (state) {
            case 0:
                // Only connection receives a default; queueName has none and reads as null until
                // it is set.
                self.populateInitialValue(new BmpStringValue("connection"), new BmpStringValue("AzureWebJobsStorage"));
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Save locals to a frame so the strand can resume here.
                QueueConfiguration__init_Frame frame = new QueueConfiguration__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame._2 = $key$_1;
                frame._4 = $key$_2;
                frame.state = state;

                // Pushes the frame and advances resumeIndex so the restore block can pop it on the
                // next call.
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * Returns the matching field for either fixed name, which for queueName may be null, and
     * otherwise asks the superclass. A key that is not a BString throws ClassCastException.
     */
    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "queueName":
                return (V) queueName;
            case "connection":
                return (V) connection;
        }
        return super.get(key);
        
    }

    /**
     * Stores a fixed field and returns its old value. A value that is not a BString throws
     * ClassCastException.
     */
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "queueName":
                BString oldValue$queueName = this.queueName;
                this.queueName = (BString) value;
                return (V) oldValue$queueName;
            case "connection":
                BString oldValue$connection = this.connection;
                this.connection = (BString) value;
                return (V) oldValue$connection;
        }
        return super.putValue(key, value);
        
    }

    /**
     * Puts queueName, then connection, ahead of the superclass entries; the LinkedHashSet keeps
     * this order.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("queueName"), queueName));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connection"), connection));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Both fixed names report as present whatever their values, including null.
     */
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "queueName":
                return true;
            case "connection":
                return true;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        Collection<V> values = new ArrayList<V>();
        values.add((V) queueName);
        values.add((V) connection);
        values.addAll(super.values());
        return values;
    }

    /**
     * Always adds 2 for the fixed fields; for example, one extra key gives 3.
     */
    public int size(){
        int size = super.size();
        size = size + 2;
        return size;
    }

    public void clear() {
        // unsupported_operation : Field is not optional.
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check runs before any key is examined. The fixed names are then refused, and
     * other keys go to the superclass.
     */
    public V remove(Object key) {
        BString fieldName = (BString) key;
        super.validateFreezeStatus();
        switch (fieldName.getValue()) {
        case "queueName":
            
                // unsupported_operation : Field is not optional.
                throw new UnsupportedOperationException();
        case "connection":
            
                // unsupported_operation : Field is not optional.
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Uses the same order as entrySet and values, so keys and values line up by position.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<K>();
        keys.add((K) StringUtils.fromString("queueName"));
        keys.add((K) StringUtils.fromString("connection"));
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Backing storage for the two fixed keys; the superclass map never holds them.
     */
    BString queueName;
    BString connection;

    public $value$QueueConfiguration(org.ballerinalang.jvm.values.TypedescValue type) {
        super(type);
    }

    public $value$QueueConfiguration(BType type) {
        super(type);
    }

    /**
     * Runs the default-setting routine and discards its return value.
     */
    public static void $init(org.ballerinalang.jvm.scheduling.Strand strand, 
                                                            MapValue self) {
        QueueConfiguration__init_(strand, 
 self);
    }
}

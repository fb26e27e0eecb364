/*
 * Represents a record configuration as a map value with three required string fields:
 * connectionStringSetting, databaseName and collectionName. It also has four optional fields — id,
 * sqlQuery, partitionKey and preferredLocations — each paired with a presence flag. All seven live
 * in Java fields. Every override switches on the key text, answers these seven keys itself and
 * passes any other key to MapValueImpl. Required keys always count as present and cannot be
 * removed. Optional keys appear in views only while their flag is set, and remove clears both the
 * flag and the field. The init routine writes no fields and returns null.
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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$CosmosDBInputConfiguration <K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The three fields above id have no flags. They read as null until written, yet still count as
     * present.
     */
    BString connectionStringSetting;
    BString databaseName;
    BString collectionName;
    BString id;
    boolean id$isPresent;
    BString sqlQuery;
    boolean sqlQuery$isPresent;
    /**
     * Typed Object, unlike the other fields, so putValue stores any value here without a cast.
     */
    Object partitionKey;
    boolean partitionKey$isPresent;
    BString preferredLocations;
    boolean preferredLocations$isPresent;

    /**
     * Resumable init routine: a positive resumeIndex pops the top frame and restores result, self
     * and state, otherwise execution starts at state 0.
     */
    public static Object CosmosDBInputConfiguration__init_(Strand strand, MapValue self) {
        // Cancellation is checked before the frame stack is read.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;

        int state = 0;
        if (strand.resumeIndex > 0) {
            CosmosDBInputConfiguration__init_Frame frame = (CosmosDBInputConfiguration__init_Frame)strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }


        switch (state) {
            // State 0 falls through into case 1 and returns null. States 1 to 3 return the
            // restored result.
            case 0: 
                    result = null;
                    case 1: 
                    return result;
                    case 2: 
                    return result;
                    case 3: 
                    return result;
                    // Any other state pushes a new frame with result, self and state, and raises
                    // resumeIndex so the next resume pops it.
                    default: 
                    CosmosDBInputConfiguration__init_Frame frame = new CosmosDBInputConfiguration__init_Frame();frame._1 = result;frame.$__self = self;frame.state = state;

                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
            }
        }

    @Override
    public V get(Object key) {
        // The cast to BString makes a key of any other type throw ClassCastException.
        switch (((BString) key).getValue()) {
            case "sqlQuery":
                // Optional keys return null when their flag is clear, even if the field still
                // holds an old value.
                if (!sqlQuery$isPresent) {
                    return null;
                }
                return (V) sqlQuery;
            case "preferredLocations":
                if (!preferredLocations$isPresent) {
                    return null;
                }
                return (V) preferredLocations;
            // Required keys return the field directly; an unwritten one gives null.
            case "connectionStringSetting":
                return (V) connectionStringSetting;
            case "databaseName":
                return (V) databaseName;
            case "id":
                if (!id$isPresent) {
                    return null;
                }
                return (V) id;
            case "partitionKey":
                if (!partitionKey$isPresent) {
                    return null;
                }
                return (V) partitionKey;
            case "collectionName":
                return (V) collectionName;
            }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V newValue) {
        switch (((BString) key).getValue()) {
            case "sqlQuery":
                // Each optional write sets its flag, even for null, and returns the old field
                // value, which is null on the first write.
                BString old_sqlQueryVal = this.sqlQuery;
                this.sqlQuery = (BString) newValue;
                sqlQuery$isPresent = true;
                return (V) old_sqlQueryVal;
            case "preferredLocations":
                BString old_preferredLocationsVal = this.preferredLocations;
                this.preferredLocations = (BString) newValue;
                preferredLocations$isPresent = true;
                return (V) old_preferredLocationsVal;
            // Required writes just swap the field and return the old value. The cast throws if a
            // non-BString is written.
            case "connectionStringSetting":
                BString old_connectionStringSettingVal = this.connectionStringSetting;
                this.connectionStringSetting = (BString) newValue;
                return (V) old_connectionStringSettingVal;
            case "databaseName":
                BString old_databaseNameVal = this.databaseName;
                this.databaseName = (BString) newValue;
                return (V) old_databaseNameVal;
            case "id":
                BString old_idVal = this.id;
                this.id = (BString) newValue;
                id$isPresent = true;
                return (V) old_idVal;
            case "partitionKey":
                Object old_partitionKeyVal = this.partitionKey;
                // Any value is accepted here, unlike the BString casts on the other keys.
                this.partitionKey = newValue;
                partitionKey$isPresent = true;
                return (V) old_partitionKeyVal;
            case "collectionName":
                BString old_collectionNameVal = this.collectionName;
                this.collectionName = (BString) newValue;
                return (V) old_collectionNameVal;
        }
        // Keys outside the seven fields go to the inherited storage.
        return super.putValue(key, newValue);
    }

    @Override
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        Set<java.util.Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // Order is fixed: required keys first, then id, sqlQuery, partitionKey,
        // preferredLocations, then inherited entries. values() and getKeys() follow the same order.
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("connectionStringSetting"), (V) connectionStringSetting));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("databaseName"), (V) databaseName));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("collectionName"), (V) collectionName));
        if (id$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("id"), (V) id));
        }
        if (sqlQuery$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("sqlQuery"), (V) sqlQuery));
        }
        if (partitionKey$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("partitionKey"), (V) partitionKey));
        }
        if (preferredLocations$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("preferredLocations"), (V) preferredLocations));
        }
        // Inherited entries come last. The LinkedHashSet would drop an inherited entry equal to
        // one already added.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // Required keys answer true unconditionally. Optional keys answer their flag.
        switch (((BString) key).getValue()) {
            case "sqlQuery":
            return sqlQuery$isPresent;
            case "preferredLocations":
            return preferredLocations$isPresent;
            case "connectionStringSetting":
            return true;
            case "databaseName":
            return true;
            case "id":
            return id$isPresent;
            case "partitionKey":
            return partitionKey$isPresent;
            case "collectionName":
            return true;

        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Values are added in the same order as entrySet, so position i here matches entry i
        // there.
        List<V> values = new ArrayList<>();
        values.add((V) connectionStringSetting);
        values.add((V) databaseName);
        values.add((V) collectionName);
        if (id$isPresent) {
            values.add((V) id);
        }
        if (sqlQuery$isPresent) {
            values.add((V) sqlQuery);
        }
        if (partitionKey$isPresent) {
            values.add((V) partitionKey);
        }
        if (preferredLocations$isPresent) {
            values.add((V) preferredLocations);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // For example, no inherited keys with only id and partitionKey set gives 0 + 1 + 1 + 3 =
        // 5.
        int count = super.size();
        if (id$isPresent) {
            count += 1;
        }
        if (sqlQuery$isPresent) {
            count += 1;
        }
        if (partitionKey$isPresent) {
            count += 1;
        }
        if (preferredLocations$isPresent) {
            count += 1;
        }
        // The three required keys are always counted.
        count += 3;
        return count;
    }

    @Override
    public void clear() {
        // Use remove per key; the required keys cannot be removed at all.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key){
        String stringKey = ((BString) key).getValue();
        // The freeze check runs before any flag or field changes, and before the required keys
        // throw.
        super.validateFreezeStatus();
        V returnValue;
        switch (stringKey) {
            case "sqlQuery":
                // The flag is cleared before the field is nulled; the old value is returned.
                sqlQuery$isPresent = false;
                BString sqlQueryVal = this.sqlQuery;
                this.sqlQuery = null;
                returnValue = (V) sqlQueryVal;
            break;
            case "preferredLocations":
                preferredLocations$isPresent = false;
                BString preferredLocationsVal = this.preferredLocations;
                this.preferredLocations = null;
                returnValue = (V) preferredLocationsVal;
            break;
            // Required keys always throw, leaving their fields intact.
            case "connectionStringSetting":
                throw new UnsupportedOperationException();
            case "databaseName":
                throw new UnsupportedOperationException();
            case "id":
                id$isPresent = false;
                BString idVal = this.id;
                this.id = null;
                returnValue = (V) idVal;
            break;
            case "partitionKey":
                // The old value may be of any type, since partitionKey accepts any value.
                partitionKey$isPresent = false;
                Object partitionKeyVal = this.partitionKey;
                this.partitionKey = null;
                returnValue = (V) partitionKeyVal;
            break;
            case "collectionName":
                throw new UnsupportedOperationException();
            default:
                // Unknown keys are removed from the inherited map.
                returnValue = super.remove(key);
                break;
        }
        return returnValue;
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        // Same order as entrySet and values: the required keys first, then the optional keys in
        // flag order.
        keys.add((K) StringUtils.fromString("connectionStringSetting"));
        keys.add((K) StringUtils.fromString("databaseName"));
        keys.add((K) StringUtils.fromString("collectionName"));
        if (id$isPresent) {
            keys.add((K) StringUtils.fromString("id"));
        }
        if (sqlQuery$isPresent) {
            keys.add((K) StringUtils.fromString("sqlQuery"));
        }
        if (partitionKey$isPresent) {
            keys.add((K) StringUtils.fromString("partitionKey"));
        }
        if (preferredLocations$isPresent) {
            keys.add((K) StringUtils.fromString("preferredLocations"));
        }
        // Inherited keys are appended last. The set drops any duplicate of a key already listed.
        keys.addAll(super.keySet());
        // The array's runtime type is BString[], so the cast to K[] holds only while every key is
        // a BString.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$CosmosDBInputConfiguration(TypedescValue type) {
        super(type);
    }

    public $value$CosmosDBInputConfiguration(BType type) {
        super(type);
    }


    /**
     * Runs the init routine and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        CosmosDBInputConfiguration__init_(strand, self);
    }
}

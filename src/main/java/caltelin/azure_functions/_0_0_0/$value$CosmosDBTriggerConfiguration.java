/*
 * A Ballerina mapping value for a trigger-configuration record that keeps its declared fields in
 * typed Java fields rather than in the inherited map storage, and passes every other key to
 * MapValueImpl. Three string fields and the createLeaseCollectionIfNotExists boolean are treated
 * as always present. Each other field pairs its value with a Present flag that putValue sets and
 * remove clears. get, containsKey, entrySet, values, getKeys and size all read those flags, so a
 * field counts as a member only while its flag is true. Through $init, the static initializer
 * seeds createLeaseCollectionIfNotExists with true, and it can save or restore its locals in a
 * strand frame.
 */
package caltelin.azure_functions._0_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Every override casts the key to BString and switches on its text, so despite the generic K a
 * non-BString key fails with a ClassCastException before any lookup happens.
 */
public class $value$CosmosDBTriggerConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * connectionStringSetting, databaseName and collectionName have no Present flag: containsKey
     * reports them as members and remove refuses them, even while the field still holds null.
     */
    BString connectionStringSetting;
    BString databaseName;
    BString collectionName;
    BString leaseConnectionStringSetting;
    /**
     * Each Present flag records whether the field beside it is currently a member of the mapping;
     * the value field alone cannot say so, because a long or boolean field always holds some
     * value.
     */
    boolean leaseConnectionStringSettingPresent;
    BString leaseDatabaseName;
    boolean leaseDatabaseNamePresent;
    BString leaseCollectionName;
    boolean leaseCollectionNamePresent;
    /**
     * createLeaseCollectionIfNotExists also has no flag; it stays at Java's false until the
     * initializer stores true into it.
     */
    boolean createLeaseCollectionIfNotExists;
    /**
     * Long fields hold Ballerina int values; the flag is what tells an unset field from one
     * explicitly set to 0.
     */
    long leasesCollectionThroughput;
    boolean leasesCollectionThroughputPresent;
    BString leaseCollectionPrefix;
    boolean leaseCollectionPrefixPresent;
    long feedPollDelay;
    boolean feedPollDelayPresent;
    long leaseAcquireInterval;
    boolean leaseAcquireIntervalPresent;
    long leaseExpirationInterval;
    boolean leaseExpirationIntervalPresent;
    long leaseRenewInterval;
    boolean leaseRenewIntervalPresent;
    long checkpointFrequency;
    boolean checkpointFrequencyPresent;
    long maxItemsPerInvocation;
    boolean maxItemsPerInvocationPresent;
    boolean startFromBeginning;
    boolean startFromBeginningPresent;
    BString preferredLocations;
    boolean preferredLocationsPresent;

    // Resumable record initializer: restores the saved frame when the strand is resumed.
    public static Object CosmosDBTriggerConfiguration__init_(Strand strand, MapValue self) {
        // The cancellation check comes before any state is read or written, so a cancelled strand
        // never touches self.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean flag = false;
        BString text = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call is resuming: the index is decremented first so it
        // points at the frame saved last, and the saved locals, including self, replace the fresh
        // ones.
        if (strand.resumeIndex > 0) {
            CosmosDBTriggerConfiguration__init_Frame frame = (CosmosDBTriggerConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            flag = frame._2;
            text = frame._4;
            state = frame.state;
        }
        // A fresh call starts at state 0; states 1 to 3 simply return result, and any other state
        // value takes the default branch, which saves the frame.
        switch (state) {
        case 0:
            // This is the only field with a default in the initializer, so after $init the mapping
            // reports createLeaseCollectionIfNotExists as true.
            self.populateInitialValue(new BmpStringValue("createLeaseCollectionIfNotExists"), true);
            // No break after this case: execution falls through into case 1 and leaves the switch.
            result = null;
        case 1:
            break;
        case 2:
            break;
        case 3:
            break;
        default:
            // The default branch stores every local and the state in a new frame at the current
            // resumeIndex, then post-increments the index so the decrement at the top of a later
            // call finds this same slot.
            CosmosDBTriggerConfiguration__init_Frame frame = new CosmosDBTriggerConfiguration__init_Frame();
            frame._1 = result;
            frame.$__self = self;
            frame._2 = flag;
            frame._4 = text;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return result;
        }
        return result;
    }

    /* From MapValueImpl */
    @Override
    public V get(Object key) {
        // For an optional field whose flag is false this returns null; a long or boolean value is
        // boxed on each call, so callers get a fresh Long or Boolean and not a view of the field.
        switch (((BString) key).getValue()) {
        case "leaseCollectionName":
            if (!leaseCollectionNamePresent)
                return null;
            return (V) leaseCollectionName;
        case "checkpointFrequency":
            if (!checkpointFrequencyPresent)
                return null;
            return (V) Long.valueOf(checkpointFrequency);
        case "leaseRenewInterval":
            if (!leaseRenewIntervalPresent)
                return null;
            return (V) Long.valueOf(leaseRenewInterval);
        case "leaseDatabaseName":
            if (!leaseDatabaseNamePresent)
                return null;
            return (V) leaseDatabaseName;
        case "maxItemsPerInvocation":
            if (!maxItemsPerInvocationPresent)
                return null;
            return (V) Long.valueOf(maxItemsPerInvocation);
        case "feedPollDelay":
            if (!feedPollDelayPresent)
                return null;
            return (V) Long.valueOf(feedPollDelay);
        case "preferredLocations":
            if (!preferredLocationsPresent)
                return null;
            return (V) preferredLocations;
        case "leasesCollectionThroughput":
            if (!leasesCollectionThroughputPresent)
                return null;
            return (V) Long.valueOf(leasesCollectionThroughput);
        // Required string fields are returned with no flag check, which can yield null if nothing
        // has been stored yet.
        case "connectionStringSetting":
            return (V) connectionStringSetting;
        case "databaseName":
            return (V) databaseName;
        case "leaseExpirationInterval":
            if (!leaseExpirationIntervalPresent)
                return null;
            return (V) Long.valueOf(leaseExpirationInterval);
        case "leaseAcquireInterval":
            if (!leaseAcquireIntervalPresent)
                return null;
            return (V) Long.valueOf(leaseAcquireInterval);
        case "collectionName":
            return (V) collectionName;
        case "leaseCollectionPrefix":
            if (!leaseCollectionPrefixPresent)
                return null;
            return (V) leaseCollectionPrefix;
        case "startFromBeginning":
            if (!startFromBeginningPresent)
                return null;
            return (V) Boolean.valueOf(startFromBeginning);
        case "createLeaseCollectionIfNotExists":
            return (V) Boolean.valueOf(createLeaseCollectionIfNotExists);
        case "leaseConnectionStringSetting":
            if (!leaseConnectionStringSettingPresent)
                return null;
            return (V) leaseConnectionStringSetting;
        }
        // Keys that match no declared field are looked up in the inherited map storage.
        return super.get(key);
    }

    /* From MapValueImpl */
    @Override
    protected V putValue(K key, V value) {
        // Each declared key writes its typed field, marks it present where it has a flag, and
        // returns the field's previous contents; undeclared keys fall through to the inherited
        // putValue.
        switch (((BString) key).getValue()) {
        case "leaseCollectionName":
            BString leaseCollectionName = this.leaseCollectionName;
            this.leaseCollectionName = (BString) value;
            this.leaseCollectionNamePresent = true;
            return (V) leaseCollectionName;
        case "checkpointFrequency":
            Long checkpointFrequencyVal = checkpointFrequency;
            // TypeChecker.anyToInt turns the incoming value into a primitive long before it is
            // stored, so a boxed or otherwise numeric value is accepted here, unlike the direct
            // casts used for the string and boolean fields.
            this.checkpointFrequency = TypeChecker.anyToInt(value);
            this.checkpointFrequencyPresent = true;
            return (V) checkpointFrequencyVal;
        case "leaseRenewInterval":
            Long leaseRenewIntervalVal = leaseRenewInterval;
            this.leaseRenewInterval = TypeChecker.anyToInt(value);
            this.leaseRenewIntervalPresent = true;
            return (V) leaseRenewIntervalVal;
        case "leaseDatabaseName":
            BString leaseDatabaseName = this.leaseDatabaseName;
            this.leaseDatabaseName = (BString) value;
            this.leaseDatabaseNamePresent = true;
            return (V) leaseDatabaseName;
        case "maxItemsPerInvocation":
            Long maxItemsPerInvocationVal = maxItemsPerInvocation;
            this.maxItemsPerInvocation = TypeChecker.anyToInt(value);
            this.maxItemsPerInvocationPresent = true;
            return (V) maxItemsPerInvocationVal;
        case "feedPollDelay":
            Long feedPollDelayVal = feedPollDelay;
            this.feedPollDelay = TypeChecker.anyToInt(value);
            this.feedPollDelayPresent = true;
            return (V) feedPollDelayVal;
        case "preferredLocations":
            BString preferredLocations = this.preferredLocations;
            this.preferredLocations = (BString) value;
            this.preferredLocationsPresent = true;
            return (V) preferredLocations;
        case "leasesCollectionThroughput":
            Long leasesCollectionThroughputVal = leasesCollectionThroughput;
            this.leasesCollectionThroughput = TypeChecker.anyToInt(value);
            this.leasesCollectionThroughputPresent = true;
            return (V) leasesCollectionThroughputVal;
        // Required fields have no flag to set, so only the value changes.
        case "connectionStringSetting":
            BString connectionStringSetting = this.connectionStringSetting;
            this.connectionStringSetting = (BString) value;
            return (V) connectionStringSetting;
        case "databaseName":
            BString databaseName = this.databaseName;
            this.databaseName = (BString) value;
            return (V) databaseName;
        case "leaseExpirationInterval":
            Long leaseExpirationIntervalVal = leaseExpirationInterval;
            this.leaseExpirationInterval = TypeChecker.anyToInt(value);
            this.leaseExpirationIntervalPresent = true;
            return (V) leaseExpirationIntervalVal;
        case "leaseAcquireInterval":
            Long leaseAcquireIntervalVal = leaseAcquireInterval;
            this.leaseAcquireInterval = TypeChecker.anyToInt(value);
            this.leaseAcquireIntervalPresent = true;
            return (V) leaseAcquireIntervalVal;
        case "collectionName":
            BString collectionName = this.collectionName;
            this.collectionName = (BString) value;
            return (V) collectionName;
        case "leaseCollectionPrefix":
            BString leaseCollectionPrefix = this.leaseCollectionPrefix;
            this.leaseCollectionPrefix = (BString) value;
            this.leaseCollectionPrefixPresent = true;
            return (V) leaseCollectionPrefix;
        case "startFromBeginning":
            Boolean startFromBeginningVal = startFromBeginning;
            // The value must be a Boolean; it is unboxed into the primitive field, so the field
            // keeps no reference to the caller's object.
            this.startFromBeginning = (Boolean) value;
            this.startFromBeginningPresent = true;
            return (V) startFromBeginningVal;
        case "createLeaseCollectionIfNotExists":
            Boolean createLeaseCollectionIfNotExistsVal = createLeaseCollectionIfNotExists;
            this.createLeaseCollectionIfNotExists = (Boolean) value;
            return (V) createLeaseCollectionIfNotExistsVal;
        case "leaseConnectionStringSetting":
            BString leaseConnectionStringSetting = this.leaseConnectionStringSetting;
            this.leaseConnectionStringSetting = (BString) value;
            this.leaseConnectionStringSettingPresent = true;
            return (V) leaseConnectionStringSetting;
        }
        return super.putValue(key, value);
    }

    /* From MapValueImpl */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order, so entries come out as the required and present
        // declared fields in field-declaration order, followed by any inherited entries.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // Each entry is a new AbstractMap.SimpleEntry, so calling setValue on it changes only that
        // entry and never writes back into this record.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectionStringSetting"), connectionStringSetting));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("databaseName"), databaseName));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("collectionName"), collectionName));
        if (leaseConnectionStringSettingPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("leaseConnectionStringSetting"), leaseConnectionStringSetting));
        }
        if (leaseDatabaseNamePresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("leaseDatabaseName"), leaseDatabaseName));
        }
        if (leaseCollectionNamePresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("leaseCollectionName"), leaseCollectionName));
        }
        // createLeaseCollectionIfNotExists is added without a check, in the same declaration-order
        // slot it holds in values and getKeys.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("createLeaseCollectionIfNotExists"), Boolean.valueOf(createLeaseCollectionIfNotExists)));
        if (leasesCollectionThroughputPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("leasesCollectionThroughput"), Long.valueOf(leasesCollectionThroughput)));
        }
        if (leaseCollectionPrefixPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("leaseCollectionPrefix"), leaseCollectionPrefix));
        }
        if (feedPollDelayPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("feedPollDelay"), Long.valueOf(feedPollDelay)));
        }
        if (leaseAcquireIntervalPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("leaseAcquireInterval"), Long.valueOf(leaseAcquireInterval)));
        }
        if (leaseExpirationIntervalPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("leaseExpirationInterval"), Long.valueOf(leaseExpirationInterval)));
        }
        if (leaseRenewIntervalPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("leaseRenewInterval"), Long.valueOf(leaseRenewInterval)));
        }
        if (checkpointFrequencyPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("checkpointFrequency"), Long.valueOf(checkpointFrequency)));
        }
        if (maxItemsPerInvocationPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxItemsPerInvocation"), Long.valueOf(maxItemsPerInvocation)));
        }
        if (startFromBeginningPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("startFromBeginning"), Boolean.valueOf(startFromBeginning)));
        }
        if (preferredLocationsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("preferredLocations"), preferredLocations));
        }
        // Inherited entries are appended last; the set would fold a duplicate only if an equal key
        // and value were already present.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /* From MapValueImpl */
    @Override
    public boolean containsKey(Object key) {
        // The four fields with no flag answer true here; the answer for every other declared field
        // is its Present flag.
        switch (((BString) key).getValue()) {
        case "leaseCollectionName":
            return leaseCollectionNamePresent;
        case "checkpointFrequency":
            return checkpointFrequencyPresent;
        case "leaseRenewInterval":
            return leaseRenewIntervalPresent;
        case "leaseDatabaseName":
            return leaseDatabaseNamePresent;
        case "maxItemsPerInvocation":
            return maxItemsPerInvocationPresent;
        case "feedPollDelay":
            return feedPollDelayPresent;
        case "preferredLocations":
            return preferredLocationsPresent;
        case "leasesCollectionThroughput":
            return leasesCollectionThroughputPresent;
        case "connectionStringSetting":
            return true;
        case "databaseName":
            return true;
        case "leaseExpirationInterval":
            return leaseExpirationIntervalPresent;
        case "leaseAcquireInterval":
            return leaseAcquireIntervalPresent;
        case "collectionName":
            return true;
        case "leaseCollectionPrefix":
            return leaseCollectionPrefixPresent;
        case "startFromBeginning":
            return startFromBeginningPresent;
        case "createLeaseCollectionIfNotExists":
            return true;
        case "leaseConnectionStringSetting":
            return leaseConnectionStringSettingPresent;
        }
        // Keys that match no declared field are answered by the inherited storage.
        return super.containsKey(key);
    }

    /* From MapValueImpl */
    @Override
    public Collection<V> values() {
        // The list is built in the same order as entrySet and getKeys, so the three views can be
        // walked side by side.
        List<V> values = new ArrayList<>();
        values.add((V) connectionStringSetting);
        values.add((V) databaseName);
        values.add((V) collectionName);
        if (leaseConnectionStringSettingPresent) {
            values.add((V) leaseConnectionStringSetting);
        }
        if (leaseDatabaseNamePresent) {
            values.add((V) leaseDatabaseName);
        }
        if (leaseCollectionNamePresent) {
            values.add((V) leaseCollectionName);
        }
        // The boolean is boxed on each call, as in get, so the list holds a snapshot and not a
        // live field.
        values.add((V) Boolean.valueOf(createLeaseCollectionIfNotExists));
        if (leasesCollectionThroughputPresent) {
            values.add((V) Long.valueOf(leasesCollectionThroughput));
        }
        if (leaseCollectionPrefixPresent) {
            values.add((V) leaseCollectionPrefix);
        }
        if (feedPollDelayPresent) {
            values.add((V) Long.valueOf(feedPollDelay));
        }
        if (leaseAcquireIntervalPresent) {
            values.add((V) Long.valueOf(leaseAcquireInterval));
        }
        if (leaseExpirationIntervalPresent) {
            values.add((V) Long.valueOf(leaseExpirationInterval));
        }
        if (leaseRenewIntervalPresent) {
            values.add((V) Long.valueOf(leaseRenewInterval));
        }
        if (checkpointFrequencyPresent) {
            values.add((V) Long.valueOf(checkpointFrequency));
        }
        if (maxItemsPerInvocationPresent) {
            values.add((V) Long.valueOf(maxItemsPerInvocation));
        }
        if (startFromBeginningPresent) {
            values.add((V) Boolean.valueOf(startFromBeginning));
        }
        if (preferredLocationsPresent) {
            values.add((V) preferredLocations);
        }
        values.addAll(super.values());
        return values;
    }

    /* From MapValueImpl */
    @Override
    public int size() {
        // The count starts from the inherited entries, adds one for each optional field whose flag
        // is set, and then adds the fixed members. For example, with no inherited entries and only
        // feedPollDelay and startFromBeginning set, the result is 0 + 2 + 4 = 6.
        int size = super.size();
        if (leaseConnectionStringSettingPresent) {
            size++;
        }
        if (leaseDatabaseNamePresent) {
            size++;
        }
        if (leaseCollectionNamePresent) {
            size++;
        }
        if (leasesCollectionThroughputPresent) {
            size++;
        }
        if (leaseCollectionPrefixPresent) {
            size++;
        }
        if (feedPollDelayPresent) {
            size++;
        }
        if (leaseAcquireIntervalPresent) {
            size++;
        }
        if (leaseExpirationIntervalPresent) {
            size++;
        }
        if (leaseRenewIntervalPresent) {
            size++;
        }
        if (checkpointFrequencyPresent) {
            size++;
        }
        if (maxItemsPerInvocationPresent) {
            size++;
        }
        if (startFromBeginningPresent) {
            size++;
        }
        if (preferredLocationsPresent) {
            size++;
        }
        // These 4 are connectionStringSetting, databaseName, collectionName and
        // createLeaseCollectionIfNotExists, which have no Present flag and always count.
        size += 4;
        return size;
    }

    /* From MapValueImpl */
    @Override
    public void clear() {
        // Clearing would have to drop the four members that cannot be removed, so the whole
        // operation is refused.
        throw new UnsupportedOperationException();
    }

    /* From MapValueImpl */
    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        // The freeze check runs before the switch, so any failure it raises happens before a flag
        // is cleared or a field is changed.
        super.validateFreezeStatus();
        switch (fieldName.getValue()) {
        case "leaseCollectionName":
            // String fields are both unflagged and set to null, and the old reference is returned
            // to the caller.
            leaseCollectionNamePresent = false;
            BString leaseCollectionName = this.leaseCollectionName;
            this.leaseCollectionName = null;
            return (V) leaseCollectionName;
        case "checkpointFrequency":
            // Long and boolean fields only lose their flag; the primitive keeps its old value,
            // which is returned boxed, and a later put overwrites it.
            this.checkpointFrequencyPresent = false;
            return (V) Long.valueOf(checkpointFrequency);
        case "leaseRenewInterval":
            this.leaseRenewIntervalPresent = false;
            return (V) Long.valueOf(leaseRenewInterval);
        case "leaseDatabaseName":
            leaseDatabaseNamePresent = false;
            BString leaseDatabaseName = this.leaseDatabaseName;
            this.leaseDatabaseName = null;
            return (V) leaseDatabaseName;
        case "maxItemsPerInvocation":
            this.maxItemsPerInvocationPresent = false;
            return (V) Long.valueOf(maxItemsPerInvocation);
        case "feedPollDelay":
            this.feedPollDelayPresent = false;
            return (V) Long.valueOf(feedPollDelay);
        case "preferredLocations":
            preferredLocationsPresent = false;
            BString preferredLocations = this.preferredLocations;
            this.preferredLocations = null;
            return (V) preferredLocations;
        case "leasesCollectionThroughput":
            leasesCollectionThroughputPresent = false;
            return (V) Long.valueOf(leasesCollectionThroughput);
        // The four fields with no flag cannot be removed, matching containsKey always reporting
        // them present.
        case "connectionStringSetting":
            throw new UnsupportedOperationException();
        case "databaseName":
            throw new UnsupportedOperationException();
        case "leaseExpirationInterval":
            this.leaseExpirationIntervalPresent = false;
            return (V) Long.valueOf(leaseExpirationInterval);
        case "leaseAcquireInterval":
            this.leaseAcquireIntervalPresent = false;
            return (V) Long.valueOf(leaseAcquireInterval);
        case "collectionName":
            throw new UnsupportedOperationException();
        case "leaseCollectionPrefix":
            leaseCollectionPrefixPresent = false;
            BString leaseCollectionPrefix = this.leaseCollectionPrefix;
            this.leaseCollectionPrefix = null;
            return (V) leaseCollectionPrefix;
        case "startFromBeginning":
            this.startFromBeginningPresent = false;
            return (V) Boolean.valueOf(startFromBeginning);
        case "createLeaseCollectionIfNotExists":
            throw new UnsupportedOperationException();
        case "leaseConnectionStringSetting":
            leaseConnectionStringSettingPresent = false;
            BString leaseConnectionStringSetting = this.leaseConnectionStringSetting;
            this.leaseConnectionStringSetting = null;
            return (V) leaseConnectionStringSetting;
        }
        // Keys that match no declared field are removed from the inherited storage.
        return super.remove(key);
    }

    /**
     * Keys come out in the same order as entrySet and values, with the inherited keys last; a new
     * BString is made for each declared key on every call.
     */
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set<K> keysSet = new LinkedHashSet();
        keysSet.add((K) StringUtils.fromString("connectionStringSetting"));
        keysSet.add((K) StringUtils.fromString("databaseName"));
        keysSet.add((K) StringUtils.fromString("collectionName"));
        if (leaseConnectionStringSettingPresent) {
            keysSet.add((K) StringUtils.fromString("leaseConnectionStringSetting"));
        }
        if (leaseDatabaseNamePresent) {
            keysSet.add((K) StringUtils.fromString("leaseDatabaseName"));
        }
        if (leaseCollectionNamePresent) {
            keysSet.add((K) StringUtils.fromString("leaseCollectionName"));
        }
        keysSet.add((K) StringUtils.fromString("createLeaseCollectionIfNotExists"));
        if (leasesCollectionThroughputPresent) {
            keysSet.add((K) StringUtils.fromString("leasesCollectionThroughput"));
        }
        if (leaseCollectionPrefixPresent) {
            keysSet.add((K) StringUtils.fromString("leaseCollectionPrefix"));
        }
        if (feedPollDelayPresent) {
            keysSet.add((K) StringUtils.fromString("feedPollDelay"));
        }
        if (leaseAcquireIntervalPresent) {
            keysSet.add((K) StringUtils.fromString("leaseAcquireInterval"));
        }
        if (leaseExpirationIntervalPresent) {
            keysSet.add((K) StringUtils.fromString("leaseExpirationInterval"));
        }
        if (leaseRenewIntervalPresent) {
            keysSet.add((K) StringUtils.fromString("leaseRenewInterval"));
        }
        if (checkpointFrequencyPresent) {
            keysSet.add((K) StringUtils.fromString("checkpointFrequency"));
        }
        if (maxItemsPerInvocationPresent) {
            keysSet.add((K) StringUtils.fromString("maxItemsPerInvocation"));
        }
        if (startFromBeginningPresent) {
            keysSet.add((K) StringUtils.fromString("startFromBeginning"));
        }
        if (preferredLocationsPresent) {
            keysSet.add((K) StringUtils.fromString("preferredLocations"));
        }
        keysSet.addAll(super.keySet());
        // The array is created as BString[] and cast to K[], which works because every key here is
        // a BString.
        return keysSet.toArray((K[]) new BString[keysSet.size()]);
    }

    /* From MapValueImpl */
    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        // No declared field is handled here; initial entries go straight to the inherited logic.
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to MapValueImpl, so the declared fields keep Java
     * defaults (null, 0, false) and no flag is set until $init or a put runs.
     */
    public $value$CosmosDBTriggerConfiguration(TypedescValue type) {
        super(type);
    }

    public $value$CosmosDBTriggerConfiguration(BType type) {
        super(type);
    }

    /**
     * $init runs the initializer on the given strand and discards its return value.
     */
    public static void $init(Strand strand, MapValue self) {
        CosmosDBTriggerConfiguration__init_(strand, self);
    }

}

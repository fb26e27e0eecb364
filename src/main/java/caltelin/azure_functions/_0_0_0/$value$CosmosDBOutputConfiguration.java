/*
 * Holds the Cosmos DB output binding settings as a map whose known keys live in typed Java fields,
 * while any other key falls through to the inherited map storage. Three string keys are required
 * and always reported present. Five optional keys each pair a field with a presence flag that
 * putValue sets and remove clears. get, containsKey, entrySet, values, getKeys and size all read
 * those flags, and the listing methods use one order: required keys, then present optional keys,
 * then inherited entries.
 */
package caltelin.azure_functions._0_0_0;

import java.util.Collection;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Represents the configuration parameters required for the
 * Cosmos DB output binding.
 */
public class $value$CosmosDBOutputConfiguration<K, V> extends MapValueImpl<K, V>
		implements org.ballerinalang.jvm.values.MapValue<K, V> {
	/**
	 * Name of the app setting holding the Cosmos DB connection string.
	 */
	BString connectionStringSetting;
	/**
	 * Name of the database where the collection exists.
	 */
	BString databaseName;
	/**
	 * Name of the collection.
	 */
	BString collectionName;
	/**
	 * A boolean value to indicate whether to create the database and
	 * collection when they do not exist.
	 */
	boolean createIfNotExists;
	/**
	 * A primitive field cannot hold null, so this flag alone decides whether createIfNotExists
	 * exists as a key.
	 */
	boolean createIfNotExists$isPresent;
	/**
	 * The throughput of the collection (in RUs) created on-demand.
	 */
	long collectionThroughput;
	/**
	 * Decides whether collectionThroughput exists; the long field keeps its last value even while
	 * the flag is false.
	 */
	boolean collectionThroughput$isPresent;
	/**
	 * The partition key (name) to be used when creating the collection.
	 */
	BString partitionKey;
	/**
	 * Kept apart from a null check because putValue may store a null string and still mark the key
	 * present.
	 */
	boolean partitionKey$isPresent;
	/**
	 * The preferred locations for geo-replicated database accounts.
	 * For example, 'East US' or 'East US, West US, etc'.
	 */
	BString preferredLocations;
	/**
	 * Decides whether preferredLocations exists; remove clears both this flag and the field.
	 */
	boolean preferredLocations$isPresent;

	/**
	 * Resumable record initializer; restores its state from the strand's
	 * frames when resuming.
	 */
	public static Object CosmosDBOutputConfiguration__init_(Strand strand, MapValue self) {
		// A cancelled strand stops before any state is restored or saved.
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object result = null;
		int next = 0;
		// A positive resume index means an earlier call saved a frame; popping it restores the
		// result, the record and the state to continue from.
		if (strand.resumeIndex > 0) {
			CosmosDBOutputConfiguration__init_Frame frame = (CosmosDBOutputConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			self = frame.$__self;
			next = frame.state;
		}
		// States 0 to 3 finish at once, with state 0 clearing the result; any other state pushes a
		// frame holding the current values and returns, so a later call can resume from it.
		switch (next) {
		case 0:
			result = null;
			break;
		case 1:
			break;
		case 2:
			break;
		case 3:
			break;
		default:
			CosmosDBOutputConfiguration__init_Frame frame = new CosmosDBOutputConfiguration__init_Frame();
			frame._1 = result;
			frame.$__self = self;
			frame.state = next;
			strand.frames[strand.resumeIndex++] = frame;
			return result;
		}
		return result;
	}

	/**
	 * Property to enable Azure Cosmos DB multiple write locations
	 * when the Azure Function runs in multiple locations.
	 */
	boolean useMultipleWriteLocations;
	/**
	 * Decides whether useMultipleWriteLocations exists as a key, separately from the boolean value
	 * itself.
	 */
	boolean useMultipleWriteLocations$isPresent;

	@Override
	public V get(Object key) {
		// The key is cast to BString, so a key of any other type throws ClassCastException instead
		// of returning null.
		switch (((BString) key).getValue()) {
		case "useMultipleWriteLocations": {
			// An absent optional key reads as null even though the primitive field still holds a
			// value such as false.
			if (!this.useMultipleWriteLocations$isPresent) {
				return null;
			}
			return (V) (java.lang.Boolean) this.useMultipleWriteLocations;
		}
		case "preferredLocations": {
			if (!this.preferredLocations$isPresent) {
				return null;
			}
			return (V) this.preferredLocations;
		}

		// Required keys return the field with no presence check, so one that was never written
		// yields null.
		case "connectionStringSetting": {

			return (V) this.connectionStringSetting;
		}
		case "databaseName": {

			return (V) this.databaseName;
		}
		case "partitionKey": {
			if (!this.partitionKey$isPresent) {
				return null;
			}
			return (V) this.partitionKey;
		}
		case "collectionName": {

			return (V) this.collectionName;
		}
		case "createIfNotExists": {
			if (!this.createIfNotExists$isPresent) {
				return null;
			}
			return (V) (java.lang.Boolean) this.createIfNotExists;
		}
		case "collectionThroughput": {
			if (!this.collectionThroughput$isPresent) {
				return null;
			}
			return (V) (java.lang.Long) this.collectionThroughput;
		}
		}
		// Keys without a matching field are looked up in the inherited map.
		return super.get(key);
	}

	@Override
	protected V putValue(K key, V value) {
		switch (((BString) key).getValue()) {
		// Writing an optional field marks it present; a null string is kept, while a null boolean or
		// int cannot be unboxed and throws.
		case "useMultipleWriteLocations": {
			java.lang.Boolean old = this.useMultipleWriteLocations;
			this.useMultipleWriteLocations = (java.lang.Boolean) value;
			this.useMultipleWriteLocations$isPresent = true;
			return (V) old;
		}
		case "preferredLocations": {
			BString old = this.preferredLocations;
			this.preferredLocations = (BString) value;
			this.preferredLocations$isPresent = true;
			return (V) old;
		}

		// Required keys keep no flag, because they count as present whether or not they have been
		// written.
		case "connectionStringSetting": {
			BString old = this.connectionStringSetting;
			this.connectionStringSetting = (BString) value;

			return (V) old;
		}
		case "databaseName": {
			BString old = this.databaseName;
			this.databaseName = (BString) value;

			return (V) old;
		}
		case "partitionKey": {
			BString old = this.partitionKey;
			this.partitionKey = (BString) value;
			this.partitionKey$isPresent = true;
			return (V) old;
		}
		case "collectionName": {
			BString old = this.collectionName;
			this.collectionName = (BString) value;

			return (V) old;
		}
		case "createIfNotExists": {
			java.lang.Boolean old = this.createIfNotExists;
			this.createIfNotExists = (java.lang.Boolean) value;
			this.createIfNotExists$isPresent = true;
			return (V) old;
		}
		case "collectionThroughput": {
			java.lang.Long old = this.collectionThroughput;
			// anyToInt converts the incoming value to a long, where the other cases use a plain
			// cast.
			this.collectionThroughput = TypeChecker.anyToInt(value);
			this.collectionThroughput$isPresent = true;
			return (V) old;
		}
		}
		// Any other key is stored in the inherited map.
		return super.putValue(key, value);
	}

	@Override
	public Set<java.util.Map.Entry<K, V>> entrySet() {
		// A LinkedHashSet keeps insertion order, so entries come out as required keys, then
		// present optional keys in declaration order, then inherited entries.
		java.util.Set set = new java.util.LinkedHashSet();
		set.add(new java.util.AbstractMap.SimpleEntry<BString, BString>(
				org.ballerinalang.jvm.StringUtils.fromString("connectionStringSetting"),
				this.connectionStringSetting));
		set.add(new java.util.AbstractMap.SimpleEntry<BString, BString>(
				org.ballerinalang.jvm.StringUtils.fromString("databaseName"), this.databaseName));
		set.add(new java.util.AbstractMap.SimpleEntry<BString, BString>(
				org.ballerinalang.jvm.StringUtils.fromString("collectionName"), this.collectionName));
		if (this.createIfNotExists$isPresent) {
			set.add(new java.util.AbstractMap.SimpleEntry<BString, java.lang.Boolean>(
					org.ballerinalang.jvm.StringUtils.fromString("createIfNotExists"), this.createIfNotExists));
		}
		if (this.collectionThroughput$isPresent) {
			set.add(new java.util.AbstractMap.SimpleEntry<BString, java.lang.Long>(
					org.ballerinalang.jvm.StringUtils.fromString("collectionThroughput"), this.collectionThroughput));
		}
		if (this.partitionKey$isPresent) {
			set.add(new java.util.AbstractMap.SimpleEntry<BString, BString>(
					org.ballerinalang.jvm.StringUtils.fromString("partitionKey"), this.partitionKey));
		}
		if (this.preferredLocations$isPresent) {
			set.add(new java.util.AbstractMap.SimpleEntry<BString, BString>(
					org.ballerinalang.jvm.StringUtils.fromString("preferredLocations"), this.preferredLocations));
		}
		if (this.useMultipleWriteLocations$isPresent) {
			set.add(new java.util.AbstractMap.SimpleEntry<BString, java.lang.Boolean>(
					org.ballerinalang.jvm.StringUtils.fromString("useMultipleWriteLocations"),
					this.useMultipleWriteLocations));
		}

		// Inherited entries are appended last, after all field-backed keys.
		set.addAll(super.entrySet());
		return set;
	}

	@Override
	public boolean containsKey(Object key) {
		switch (((BString) key).getValue()) {
		case "useMultipleWriteLocations": {
			return this.useMultipleWriteLocations$isPresent;
		}
		case "preferredLocations": {
			return this.preferredLocations$isPresent;
		}

		// Required keys report true even while their field is still null.
		case "connectionStringSetting": {

			return true;
		}
		case "databaseName": {

			return true;
		}
		case "partitionKey": {
			return this.partitionKey$isPresent;
		}
		case "collectionName": {

			return true;
		}
		case "createIfNotExists": {
			return this.createIfNotExists$isPresent;
		}
		case "collectionThroughput": {
			return this.collectionThroughput$isPresent;
		}
		}
		// Keys without a matching field are checked in the inherited map.
		return super.containsKey(key);
	}

	@Override
	public Collection<V> values() {
		// The list follows the same key order as entrySet, and duplicate values are kept.
		java.util.List<V> list = new java.util.ArrayList<V>();
		list.add((V) this.connectionStringSetting);
		list.add((V) this.databaseName);
		list.add((V) this.collectionName);
		if (this.createIfNotExists$isPresent) {
			list.add((V) (java.lang.Boolean) this.createIfNotExists);
		}
		if (this.collectionThroughput$isPresent) {
			list.add((V) (java.lang.Long) this.collectionThroughput);
		}
		if (this.partitionKey$isPresent) {
			list.add((V) this.partitionKey);
		}
		if (this.preferredLocations$isPresent) {
			list.add((V) this.preferredLocations);
		}
		if (this.useMultipleWriteLocations$isPresent) {
			list.add((V) (java.lang.Boolean) this.useMultipleWriteLocations);
		}

		list.addAll(super.values());
		return list;
	}

	@Override
	public int size() {
		// For example, with partitionKey and createIfNotExists set and one extra key in the
		// inherited map, this gives 1 + 2 + 3 = 6.
		int size = super.size();
		if (this.createIfNotExists$isPresent) {
			size++;
		}
		if (this.collectionThroughput$isPresent) {
			size++;
		}
		if (this.partitionKey$isPresent) {
			size++;
		}
		if (this.preferredLocations$isPresent) {
			size++;
		}
		if (this.useMultipleWriteLocations$isPresent) {
			size++;
		}

		// The 3 counts the required keys, which are always included.
		return size + 3;
	}

	@Override
	public void clear() {
		// Clearing is refused outright, in line with remove rejecting the required keys.
		throw new UnsupportedOperationException();
	}

	@Override
	public V remove(Object key) {
		java.lang.String fieldName = ((BString) key).getValue();
		// Called before the switch, so the check covers every key, including keys passed on to the
		// inherited map.
		super.validateFreezeStatus();
		switch (fieldName) {
		case "useMultipleWriteLocations": {
			// For boolean and long keys only the flag is cleared; the field keeps its value, and
			// that value is returned.
			this.useMultipleWriteLocations$isPresent = false;
			return (V) (java.lang.Boolean) this.useMultipleWriteLocations;
		}
		case "preferredLocations": {
			this.preferredLocations$isPresent = false;
			BString old = this.preferredLocations;
			// String fields are also set to null, so a later putValue returns null as the previous
			// value.
			this.preferredLocations = null;
			return (V) old;
		}

		case "connectionStringSetting": {
			// Required keys cannot be removed.
			throw new UnsupportedOperationException();
		}
		case "databaseName": {
			throw new UnsupportedOperationException();
		}
		case "partitionKey": {
			this.partitionKey$isPresent = false;
			BString old = this.partitionKey;
			this.partitionKey = null;
			return (V) old;
		}
		case "collectionName": {
			throw new UnsupportedOperationException();
		}
		case "createIfNotExists": {
			this.createIfNotExists$isPresent = false;
			return (V) (java.lang.Boolean) this.createIfNotExists;
		}
		case "collectionThroughput": {
			this.collectionThroughput$isPresent = false;
			return (V) (java.lang.Long) this.collectionThroughput;
		}
		}
		// Keys without a matching field are removed from the inherited map.
		return super.remove(key);
	}

	/**
	 * Builds the key array in the same order that entrySet and values use.
	 */
	public K[] getKeys() {
		java.util.Set<K> set = new java.util.LinkedHashSet<K>();
		set.add((K) org.ballerinalang.jvm.StringUtils.fromString("connectionStringSetting"));
		set.add((K) org.ballerinalang.jvm.StringUtils.fromString("databaseName"));
		set.add((K) org.ballerinalang.jvm.StringUtils.fromString("collectionName"));
		if (this.createIfNotExists$isPresent) {
			set.add((K) org.ballerinalang.jvm.StringUtils.fromString("createIfNotExists"));
		}
		if (this.collectionThroughput$isPresent) {
			set.add((K) org.ballerinalang.jvm.StringUtils.fromString("collectionThroughput"));
		}
		if (this.partitionKey$isPresent) {
			set.add((K) org.ballerinalang.jvm.StringUtils.fromString("partitionKey"));
		}
		if (this.preferredLocations$isPresent) {
			set.add((K) org.ballerinalang.jvm.StringUtils.fromString("preferredLocations"));
		}
		if (this.useMultipleWriteLocations$isPresent) {
			set.add((K) org.ballerinalang.jvm.StringUtils.fromString("useMultipleWriteLocations"));
		}

		set.addAll(super.keySet());
		// The array is created as BString[], so the cast to K[] only holds when K is BString.
		return set.toArray((K[]) new BString[set.size()]);
	}

	@Override
	protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {

		super.populateInitialValues(initialValues);
	}

	/**
	 * Builds a record from a type descriptor; every presence flag starts false and every required
	 * field starts null.
	 */
	public $value$CosmosDBOutputConfiguration(TypedescValue type) {
		super(type);
	}

	/**
	 * Same as the descriptor constructor, but takes the record type directly.
	 */
	public $value$CosmosDBOutputConfiguration(BType type) {
		super(type);
	}

	/**
	 * Runs the initializer on the given strand and discards its result.
	 */
	public static void $init(Strand strand, MapValue self) {
		CosmosDBOutputConfiguration__init_(strand, self);
	}

}

/*
 * Backs a record whose two fields, authLevel and route, are both optional. Each lives in a Java
 * field paired with an isPresent flag, and every other key goes to the inherited map. putValue
 * sets a flag, and remove clears it and nulls the field. Lookups, membership tests, views, size
 * and key listing all consult the flags, so an unset field is left out of them instead of
 * appearing as null. The views list authLevel, then route, then the map's entries, and the
 * initializer stores no defaults.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Record value of the HTTPTriggerConfiguration type. Its optional fields are
 * held in Java fields; any other key goes to the underlying map.
 *
 * @param <K> the type of the field name
 * @param <V> the type of the field value
 */
public class $value$HTTPTriggerConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Typed as Object, so any value is stored as given, without a cast or conversion.
     */
    Object authLevel;
    /**
     * The flag carries presence, because the field alone cannot tell an unset value from a stored
     * null.
     */
    boolean authLevel$isPresent;
    BString route;
    boolean route$isPresent;

    /**
     * Resumable initializer that only restores or saves strand state: state 0 falls into the
     * case-1 break and returns null without storing anything.
     */
    public static Object HTTPTriggerConfiguration__init_(Strand strand, MapValue self) {
        // A cancelled strand aborts before any frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the most recent frame, the one the default branch pushed.
            HTTPTriggerConfiguration__init_Frame frame = (HTTPTriggerConfiguration__init_Frame) (strand.frames[(--strand.resumeIndex)]);
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Save the current state so the strand can resume here
                HTTPTriggerConfiguration__init_Frame frame = new HTTPTriggerConfiguration__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "route":
                // An absent field reads as null, the same as a stored null; containsKey is what
                // tells the two apart.
                if (route$isPresent) {
                    return (V) route;
                } else {
                    return null;
                }
            case "authLevel":
                if (authLevel$isPresent) {
                    return (V) authLevel;
                } else {
                    return null;
                }
            default:
                return super.get(key);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        String fieldName = ((BString) key).getValue();
        switch (fieldName) {
            case "route":
                BString route = this.route;
                // A value that is not a BString fails this cast before route or its flag changes.
                this.route = (BString) value;
                route$isPresent = true;
                return (V) route;
            case "authLevel":
                // Returns the previous value, as Map.put does; null when the field was absent.
                Object authLevel = this.authLevel;
                // Stored without conversion, unlike route, which is cast to BString.
                this.authLevel = value;
                authLevel$isPresent = true;
                return (V) authLevel;
        }

        return super.putValue(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // Only present fields are listed, and authLevel precedes route whatever order they were
        // put in.
        if (authLevel$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("authLevel"), authLevel));
        }

        if (route$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("route"), route));
        }

        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "route":
                // The flag alone decides, so a route stored as null still counts as present.
                return route$isPresent;
            case "authLevel":
                return authLevel$isPresent;
        }

        return super.containsKey(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        if (authLevel$isPresent) {
            values.add((V) authLevel);
        }

        if (route$isPresent) {
            values.add((V) route);
        }

        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Example: route set, authLevel unset and no map keys gives 0 + 1 = 1.
        int size = super.size();
        if (authLevel$isPresent) {
            size++;
        }

        if (route$isPresent) {
            size++;
        }

        return size;
    }

    @Override
    public void clear() {
        // Refused even though both fields are optional and could be unset one by one through
        // remove.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check comes before the switch, so it covers field removals and map removals
        // alike.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "route":
                // Clearing the flag and nulling the field return route to its initial state. An
                // absent field is always null, so removing it returns null.
                route$isPresent = false;
                BString route = this.route;
                this.route = null;
                return (V) route;
            case "authLevel":
                authLevel$isPresent = false;
                Object authLevel = this.authLevel;
                this.authLevel = null;
                return (V) authLevel;
        }

        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set<BString> keys = new LinkedHashSet<>();
        // Key order matches entrySet: authLevel, then route, each only when present, then the
        // map's own keys.
        if (authLevel$isPresent) {
            keys.add(StringUtils.fromString("authLevel"));
        }

        if (route$isPresent) {
            keys.add(StringUtils.fromString("route"));
        }

        keys.addAll((Set<BString>) super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$HTTPTriggerConfiguration(TypedescValue type) {
        super(type);
    }

    public $value$HTTPTriggerConfiguration(BType type) {
        super(type);
    }

    /**
     * Runs the initializer on the strand and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        HTTPTriggerConfiguration__init_(strand, self);
    }
}

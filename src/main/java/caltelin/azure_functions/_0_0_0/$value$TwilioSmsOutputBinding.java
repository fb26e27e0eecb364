/*
 * Keeps an SMS output binding's optional to and body values as a map value, holding each in a Java
 * field paired with a presence flag instead of in the inherited MapValueImpl storage. The flag
 * decides whether a key exists, not whether the field is null. putValue sets the flag, and remove
 * clears it and nulls the field. get, containsKey, entrySet, values, size and getKeys all check
 * the flag before passing other keys to the superclass. The static init, reached through $init,
 * writes no fields and only pushes or pops strand frames using TwilioSmsOutputBinding__init_Frame.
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
 * {@code $value$TwilioSmsOutputBinding} Twilio SMS output binding configuration.
 *
 * @param <K> Key
 * @param <V> Value Type
 */
public class $value$TwilioSmsOutputBinding<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
     /**
      * Both fields start null with their flags false, so a new value has neither key. Putting null
      * sets the flag, which makes the key present with a null value.
      */
     BString to;
     boolean toIsPresent;
     BString body;
     boolean bodyIsPresent;
    
    /**
     * Record initializer; suspended state is kept in and restored from the strand frames.
     */
    public static Object TwilioSmsOutputBinding__init_(Strand strand, MapValue self) {
        // A cancelled strand throws the cancelled-future error before anything else runs.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // This pops the last pushed frame; for example, resumeIndex 1 reads frames[0] and leaves
        // the index at 0.
        if (strand.resumeIndex > 0) {
            TwilioSmsOutputBinding__init_Frame frame =
                    (TwilioSmsOutputBinding__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        // Case 0 only sets result to null and falls into the empty cases 1 to 3. Any other state
        // can come only from a restored frame, and it pushes a new frame at the current index and
        // returns result.
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                TwilioSmsOutputBinding__init_Frame frame = new TwilioSmsOutputBinding__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public V get(Object key) {
        switch (((BString) key).getValue()) {
            case "to":
                // An absent key returns null without consulting the inherited map, so a null
                // result does not tell absent from present-with-null; containsKey does.
                if (!this.toIsPresent) {
                    return null;
                }
                
                return (V) to;
            case "body":
                if (!this.bodyIsPresent) {
                    return null;
                }
                
                return (V) body;
        }
        
        return super.get(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "to":
                // The previous value is returned even when the key was absent, and in that case it
                // is null, because the field starts null and remove nulls it.
                BString to = this.to;
                this.to = (BString) value;
                this.toIsPresent = true;
                return (V) to;
            case "body":
                BString body = this.body;
                this.body = (BString) value;
                this.bodyIsPresent = true;
                return (V) body;
        }
        
        return super.putValue(key, value);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        
        // Only present keys get entries, to before body, and inherited entries follow; for
        // example, after putting only body, the first entry is body.
        if (this.toIsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("to"), this.to));
        }
        
        if (this.bodyIsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("body"), this.body));
        }
        
        entrySet.addAll(super.entrySet());
        return entrySet;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "to":
                // The answer comes from the flag, so a present key holding null still returns
                // true.
                return this.toIsPresent;
            case "body":
                return this.bodyIsPresent;
        }
        
        return super.containsKey(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        
        if (this.toIsPresent) {
            values.add((V) this.to);
        }
        if (this.bodyIsPresent) {
            values.add((V) this.body);
        }
        
        values.addAll(super.values());
        return values;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int size() {
        // For example, with to present, body absent and one inherited entry, the size is 1 + 1 =
        // 2.
        int size = super.size();
        if (this.toIsPresent) {
            size += 1;
        }
        if (this.bodyIsPresent) {
            size += 1;
        }
        return size;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Clearing is refused whatever the contents, even when both flags are false.
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public V remove(Object key) {
        // The key string is read first, so a null or non-BString key throws before the freeze
        // check.
        String fieldName = ((BString) key).getValue();
        
        // The freeze check runs before either flag changes, so a failed check leaves both fields
        // and flags as they were.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "to":
                // Clearing the flag and nulling the field together keep the rule that an absent
                // key has a null field. Removing an absent key returns null and changes nothing
                // else.
                this.toIsPresent = false;
                BString to = this.to;
                this.to = null;
                return (V) to;
            case "body":
                this.bodyIsPresent = false;
                BString body = this.body;
                this.body = null;
                return (V) body;
        }
        
        return super.remove(key);
    }
    
    /**
     * {@inheritDoc}
     */
    public K[] getKeys() {
        // Keys come in the same order as entrySet, and the returned array's runtime type is
        // BString[].
        Set<K> set = new LinkedHashSet<>();
        
        if (this.toIsPresent) {
            set.add((K) StringUtils.fromString("to"));
        }
        if (this.bodyIsPresent) {
            set.add((K) StringUtils.fromString("body"));
        }
        
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
    
    public $value$TwilioSmsOutputBinding(TypedescValue typedesc) {
        super(typedesc);
    }
    
    public $value$TwilioSmsOutputBinding(BType type) {
        super(type);
    }

    /**
     * The init's return value is discarded, so $init passes nothing back.
     */
    public static void $init(Strand strand, MapValue self) {
        TwilioSmsOutputBinding__init_(strand, self);
    }
}

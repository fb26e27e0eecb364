/*
 * Keeps SMS binding settings as a map value whose three keys, accountSidSetting, authTokenSetting
 * and fromNumber, live in Java fields rather than in the inherited MapValueImpl storage. Each map
 * operation matches those three key strings first and passes any other key to the superclass. As a
 * result, entrySet, values and getKeys list the fields first and the inherited entries after them,
 * and size adds 3. The static init, reached through $init, gives the two setting keys fixed string
 * defaults through populateInitialValue, and it can push or pop its progress on the strand's
 * frames array using TwilioSmsConfiguration__init_Frame.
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
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * {@code $value$TwilioSmsConfiguration} Twilio SMS binding configuration.
 *
 * @param <K> Key
 * @param <V> Value Type
 */
public class $value$TwilioSmsConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
     /**
      * The three backing fields start null, yet containsKey and size count them from the start, so
      * get can return null for a key that is reported present.
      */
     BString accountSidSetting;
     BString authTokenSetting;
     BString fromNumber;
    
    /**
     * Populates the default field values; suspended state is kept in and restored from the strand frames.
     */
    public static Object TwilioSmsConfiguration__init_(Strand strand, MapValue self) {
        // A cancelled strand throws the cancelled-future error before any default is written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // temp2 and temp4 are set only from a restored frame, and they are saved again into a new
        // frame's _2 and _4.
        BString temp2 = null;
        BString temp4 = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a frame was pushed earlier. The index is decremented before
        // it is used, so frames come back last-in first-out; for example, resumeIndex 1 reads
        // frames[0] and leaves the index at 0.
        if (strand.resumeIndex > 0) {
            TwilioSmsConfiguration__init_Frame frame =
                    (TwilioSmsConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            temp2 = frame._2;
            temp4 = frame._4;
            state = frame.state;
        }
        // State 0 runs the body and falls through into the empty cases 1 to 3, which leave the
        // switch. Because state is 0 unless restored, the default branch runs only when a restored
        // frame holds a state outside 0 to 3.
        switch (state) {
            case 0:
                // Only accountSidSetting and authTokenSetting get defaults here, and fromNumber
                // keeps whatever value it already has.
                self.populateInitialValue(new BmpStringValue("accountSidSetting"), new BmpStringValue("AzureWebJobsTwilioAccountSid"));
                self.populateInitialValue(new BmpStringValue("authTokenSetting"), new BmpStringValue("AzureWebJobsTwilioAuthToken"));
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Saving mirrors restoring: the frame is written at the current resumeIndex and
                // the index is incremented afterwards, so the next restore on this strand pops
                // this frame first.
                TwilioSmsConfiguration__init_Frame frame = new TwilioSmsConfiguration__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame._2 = temp2;
                frame._4 = temp4;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        // After the body this is null; a restored state of 1 to 3 returns the frame's saved _1
        // unchanged.
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public V get(Object key) {
        // The key must be a BString. Any other type fails the cast with ClassCastException, and a
        // null key throws NullPointerException on getValue. A field key never reaches the
        // inherited map, even while its field is null.
        switch (((BString) key).getValue()) {
            case "accountSidSetting":
                return (V) accountSidSetting;
            case "authTokenSetting":
                return (V) authTokenSetting;
            case "fromNumber":
                return (V) fromNumber;
        }
        
        return super.get(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected V putValue(K key, V value) {
        // Each field key replaces its field and returns the old value; for example, the first put
        // of fromNumber returns null. A value that is not a BString fails the cast.
        switch (((BString) key).getValue()) {
            case "accountSidSetting":
                BString accountSidSetting = this.accountSidSetting;
                this.accountSidSetting = (BString) value;
                return (V) accountSidSetting;
            case "authTokenSetting":
                BString authTokenSetting = this.authTokenSetting;
                this.authTokenSetting = (BString) value;
                return (V) authTokenSetting;
            case "fromNumber":
                BString fromNumber = this.fromNumber;
                this.fromNumber = (BString) value;
                return (V) fromNumber;
        }
        
        return super.putValue(key, value);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the three field entries come first in
        // declaration order. The entries are new SimpleEntry objects, so calling setValue on them
        // leaves the fields unchanged.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("accountSidSetting"), this.accountSidSetting));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("authTokenSetting"), this.authTokenSetting));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("fromNumber"), this.fromNumber));
        
        entrySet.addAll(super.entrySet());
        return entrySet;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean containsKey(Object key) {
        // The field keys are reported present whether or not their fields are null.
        switch (((BString) key).getValue()) {
            case "accountSidSetting":
                return true;
            case "authTokenSetting":
                return true;
            case "fromNumber":
                return true;
        }
        
        return super.containsKey(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<V> values() {
        // Null fields are still added, so the list always starts with three elements in entrySet
        // order.
        List<V> values = new ArrayList<>();
        
        values.add((V) this.accountSidSetting);
        values.add((V) this.authTokenSetting);
        values.add((V) this.fromNumber);
        
        values.addAll(super.values());
        return values;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int size() {
        // For example, with two inherited entries the size is 2 + 3 = 5, whatever the fields hold.
        int size = super.size();
        size += 3;
        return size;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Clearing is refused whatever the contents, in line with remove refusing the three field
        // keys.
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public V remove(Object key) {
        // The key string is read before the freeze check, so a null or non-BString key throws
        // before validateFreezeStatus runs.
        String fieldName = ((BString) key).getValue();
        
        // validateFreezeStatus runs before the field-key test, so on a frozen map its outcome
        // comes first, even for the three field keys, which otherwise always throw
        // UnsupportedOperationException.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "accountSidSetting":
                throw new UnsupportedOperationException();
            case "authTokenSetting":
                throw new UnsupportedOperationException();
            case "fromNumber":
                throw new UnsupportedOperationException();
        }
        
        return super.remove(key);
    }
    
    /**
     * {@inheritDoc}
     */
    public K[] getKeys() {
        // Keys come in the same order as entrySet, and the returned array's runtime type is
        // BString[] whatever K is.
        Set<K> set = new LinkedHashSet<>();
                
        set.add((K) StringUtils.fromString("accountSidSetting"));
        set.add((K) StringUtils.fromString("authTokenSetting"));
        set.add((K) StringUtils.fromString("fromNumber"));
        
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
    
    public $value$TwilioSmsConfiguration(TypedescValue typedesc) {
        super(typedesc);
    }
    
    public $value$TwilioSmsConfiguration(BType type) {
        super(type);
    }

    /**
     * The init's return value is discarded, so a saved result is not passed back to the caller of
     * $init.
     */
    public static void $init(Strand strand, MapValue self) {
        TwilioSmsConfiguration__init_(strand, self);
    }
}

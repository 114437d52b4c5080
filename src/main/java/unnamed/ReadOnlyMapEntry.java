/*
 * Immutable map entry whose behaviour is chosen by the kind byte. For kind 0, equals, hashCode and
 * toString follow the Map.Entry contract. Any other kind falls back to identity equality, the
 * identity hash and Object's toString. Key and value reads return the stored fields for every
 * kind, and setValue always throws, so the entry cannot be changed through the Map.Entry
 * interface.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyMapEntry implements Map.Entry, KMappedMarker {
    public final byte kind;
    public final Object key;
    public final Object value;

    public ReadOnlyMapEntry(Object key, Object value, byte kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
                if (entry != null) {
                    // The value side calls getValue() instead of reading the field, so a subclass
                    // override of getValue takes part in equality.
                    return CommonUtils.areEqual(entry.getKey(), this.key) && CommonUtils.areEqual(entry.getValue(), getValue());

                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                Object key = this.key;
                int keyHash = key != null ? key.hashCode() : 0;
                Object value = getValue();
                // Key hash XOR value hash, with 0 for null, as Map.Entry specifies, so it equals
                // the hash of any other equal entry; a null key with value "a" hashes to
                // "a".hashCode().
                return keyHash ^ (value != null ? value.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object newValue) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Formats as key=value, for example a=1, reading the value through getValue like
                // equals does.
                return this.key + "=" + getValue();
            default:
                return super.toString();
        }
    }
}

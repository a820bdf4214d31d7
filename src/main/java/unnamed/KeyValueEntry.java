/*
 * Mutable map entry whose equals, hashCode and toString follow the Map.Entry rules, so it compares
 * equal to any entry with the same key and value.
 */
package unnamed;

import java.util.Map;

public final class KeyValueEntry implements Map.Entry, EmptyMarkerInterface {
    public final Object key;
    /**
     * Only the value can change, through setValue. The key is fixed at construction.
     */
    public Object value;

    public KeyValueEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) return false;
        // Any Map.Entry implementation can compare equal, not only this class. This matches the
        // key-xor-value hash below.
        if (!(other instanceof Map.Entry)) return false;
        Map.Entry otherEntry = (Map.Entry) other;
        return ObjectUtils.areEqual(otherEntry.getKey(), this.key)
                && ObjectUtils.areEqual(otherEntry.getValue(), this.value);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Follows the Map.Entry contract: a null key or value hashes as 0.
        return (this.key == null ? 0 : this.key.hashCode())
                ^ (this.value == null ? 0 : this.value.hashCode());
    }

    /**
     * Returns the previous value, as Map.Entry requires.
     */
    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        // Example: key "a" with value 1 prints as a=1, and null parts print as null.
        return this.key + "=" + this.value;
    }
}

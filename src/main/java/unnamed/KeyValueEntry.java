package unnamed;

import java.util.Map;

public final class KeyValueEntry implements Map.Entry, EmptyMarkerInterface {
    public final Object key;
    public Object value;

    public KeyValueEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Matches any Map.Entry with an equal key and an equal value, not just KeyValueEntry.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == null) return false;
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
        // key and value must be non-null here, otherwise NullPointerException. The sum does not
        // depend on their order.
        return this.key.hashCode() + 527 + this.value.hashCode();
    }

    @Override
    public final Object setValue(Object newValue) {
        this.value = newValue;
        return newValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}

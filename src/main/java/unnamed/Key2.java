/*
 * A value key made of a string and an immutable map of extras, compared on both parts.
 */
package unnamed;

import java.util.Map;

public final class Key2 {
    public final String key;
    public final Map extras;

    public Key2(String key, Map map) {
        this.key = key;
        // Extras pass through AppUtils.toImmutableMap here, so equality and hashing use that
        // converted map.
        this.extras = AppUtils.toImmutableMap(map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Key2) {
            Key2 key2 = (Key2) obj;
            return ObjectUtils.areEqual(this.key, key2.key) && ObjectUtils.areEqual(this.extras, key2.extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the key's hash plus the extras' hash, matching equals; a null key
        // throws here even though equals accepts it.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }
}

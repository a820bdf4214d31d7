package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The key of an image in the memory cache: the request's cache key and the extras that tell
 * variants of it apart (parameters, transformations and the size they were made at). Two keys
 * are equal when both parts are.
 */
public final class MemoryCache$Key {
    public final String key;
    public final Map extras;

    public MemoryCache$Key(String key) {
        this(key, Collections.emptyMap());
    }

    public MemoryCache$Key(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MemoryCache$Key)) {
            return false;
        }
        MemoryCache$Key other = (MemoryCache$Key) obj;
        return this.key.equals(other.key) && this.extras.equals(other.extras);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode() * 31 + this.extras.hashCode();
    }

    @Override
    public String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ')';
    }
}

package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map service's cache of rendered tiles: holds at most capacity entries, and when full drops
 * the tile used longest ago.
 */
public final class TileCache extends LinkedHashMap<Object, Object> {
    public final int capacity;

    public TileCache(int capacity) {
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > capacity;
    }
}

/*
 * Wraps a map as an ItemSource; the getClass call makes a null map fail at construction.
 */
package unnamed;

import java.util.Map;

public final class MapWrapper implements ItemSource {
    public final Map map;

    public MapWrapper(Map map) {
        map.getClass();
        this.map = map;
    }
}

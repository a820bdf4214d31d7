/*
 * Map that can also be viewed inverted, with forced puts and a value set.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public interface BiMap extends Map {
    Object forcePut(Object key, Object value);

    BiMap inverse();

    Set values();
}

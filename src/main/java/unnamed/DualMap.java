/*
 * Holds two maps, primary and secondary, as an ItemSource, and adds no behavior of its own.
 */
package unnamed;

import java.util.Map;

public final class DualMap implements ItemSource {
    public final Map primary;
    public final Map secondary;

    public DualMap(Map primary, Map secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

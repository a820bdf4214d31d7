/*
 * Wraps a single insertion-ordered map that starts empty and is never replaced.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapHolder {
    public final LinkedHashMap entries;

    public OrderedMapHolder() {
        this.entries = new LinkedHashMap();
    }
}

// Stand-in for the declaration source's empty member stores (read by MultiRoleHolder kind 9): each store is a new empty map.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NameSupport {
    private NameSupport() {
    }

    public static Map emptyStore() {
        return new LinkedHashMap();
    }
}

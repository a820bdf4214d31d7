// Stand-in for the state Compose's autofill manager fills a view structure from, under the name the
// re-homed code in `unnamed` gives it: nodes, the layout nodes by semantics id; bounds, their rectangles
// packed two longs a node (left/top, then right/bottom, x high); indexOf, where a node's pair starts.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AutofillSettings {
    public final Map<Integer, Object> nodes = new HashMap<>();
    public final MapLayerParamsAlt bounds = new MapLayerParamsAlt((byte) 0);
    private final List<Object> order = new ArrayList<>();

    public AutofillSettings() {
        this.bounds.packed = new long[0];
    }

    public int indexOf(Object node) {
        return 2 * this.order.indexOf(node);
    }
}

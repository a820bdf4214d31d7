/*
 * Collects the nodes reachable from a selector, keeps the keys the filter accepts in collection
 * order, and stores them along with the selector's source root.
 */
package unnamed;

import java.util.List;

public final class FilteredSelection {
    public final SelectionRoot source;
    public final KeyList filtered;

    public FilteredSelection(SelectionNode selector, NodeFilter filter) {
        this.source = selector.source;
        SelectionNode result;
        List timestamp = SelectionNode.collectNodes(4, selector);
        // Sized to the node count, the most keys the loop can add.
        this.filtered = new KeyList(timestamp.size());
        int size = timestamp.size();
        for (int lower = 0; lower < size; lower++) {
            result = (SelectionNode) timestamp.get(lower);
            if (filter.accepts(result.key)) {
                KeyList cur = this.filtered;
                cur.add(result.key);
            }
        }
    }
}

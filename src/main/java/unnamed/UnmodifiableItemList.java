/*
 * Holds the items as a read-only view; later changes to the passed list still show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UnmodifiableItemList extends SpliceCommand {
    public final List items;

    public UnmodifiableItemList(ArrayList items) {
        this.items = Collections.unmodifiableList(items);
    }
}

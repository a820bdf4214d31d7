package unnamed;

import java.util.List;

/** The list's state with its entries: a header, then one item per entry (or the empty content). */
public final class PathList {
    public final List items;

    public PathList(List items) {
        this.items = items;
    }
}

/*
 * ItemSource backed by the given list, stored by reference without copying.
 */
package unnamed;

import java.util.List;

public final class ListItemSource implements ItemSource {
    public final List items;

    public ListItemSource(List items) {
        this.items = items;
    }
}

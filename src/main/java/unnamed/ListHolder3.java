/*
 * Holds a single list; only the one-argument constructor rejects a null list.
 */
package unnamed;

import java.util.List;

public final class ListHolder3 implements ListModel {
    public final List items;

    public ListHolder3(List list) {
        list.getClass();
        this.items = list;
    }

    public ListHolder3(Action1 action1, List list) {
        this.items = list;
    }
}

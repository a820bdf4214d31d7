/*
 * Mutable pair of a count and a list; the no-argument form leaves count at 0 and items null.
 */
package unnamed;

import java.util.List;

public final class CountedList {
    public int count;
    public List items;

    public CountedList(int count, List items) {
        this.count = count;
        this.items = items;
    }

    public CountedList() {
    }
}

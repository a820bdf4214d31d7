/*
 * Holds a node's index, its owning list, neighbour links and optional float bounds; it counts as a
 * member only while that list contains it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListNode implements ListMember {
    public final int index;
    public final List<ListMember> elements;

    public NodeLink previous;
    public NodeLink next;
    /**
     * Both bounds start null until assigned.
     */
    public Float minimum;
    public Float maximum;

    public ListNode(int i, ArrayList<ListMember> listOf) {
        this.index = i;
        this.elements = listOf;
        this.previous = null;
        this.next = null;
        this.minimum = null;
        this.maximum = null;
    }

    @Override
    public final boolean isMember() {
        // ListNode does not override equals, so contains matches this exact instance.
        return elements.contains(this);
    }
}

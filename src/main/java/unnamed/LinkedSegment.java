package unnamed;

/** One node of a singly linked chain: its value and the next node, null at the end. */
public final class LinkedSegment {
    public Object value;
    public Object next;
}

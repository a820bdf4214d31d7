/*
 * Immutable record of two SpanNode references and a size, with sameNode set by reference identity
 * (==), not by equals.
 */
package unnamed;

public final class NodeSpan {
    public final SpanNode first;
    public final SpanNode second;
    public final int size;
    public final boolean sameNode;

    public NodeSpan(SpanNode node1, SpanNode node2, int size) {
        this.first = node1;
        this.second = node2;
        this.size = size;
        this.sameNode = node1 == node2;
    }
}

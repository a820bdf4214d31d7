/*
 * Immutable linked-list node pairing a KotlinType with the next node, so a chain can only grow by
 * prepending new nodes.
 */
package unnamed;

public final class ChainNode {
    public final kotlin.reflect.jvm.internal.impl.types.KotlinType type;
    public final ChainNode next;

    public ChainNode(kotlin.reflect.jvm.internal.impl.types.KotlinType type, ChainNode next) {
        this.type = type;
        this.next = next;
    }
}

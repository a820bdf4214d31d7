/*
 * A delegating node that installs a pointer-input node wrapping itself, and keeps the coordinates
 * it receives on attach in nodeState.
 */
package unnamed;

public final class ContextMenuModifierNode extends DelegatingNode implements MarkerInterface, LayoutAwareNode {
    public BinaryInvoker content;
    public final MutableValue nodeState;

    public ContextMenuModifierNode(BinaryInvoker function) {
        super();
        this.content = function;
        this.nodeState = androidx.compose.runtime.k.f(null, EqualityPolicies.defaultPolicy);
        delegate(PointerInputNodes.create(new androidx.compose.foundation.text.contextmenu.modifier.a(this)));
    }

    /**
     * Each call overwrites nodeState, so it holds the coordinates from the latest attach.
     */
    @Override
    public final void onAttachNode(androidx.compose.ui.node.h coordinates) {
        ((MutableValue) this.nodeState).setValue(coordinates);
    }
}

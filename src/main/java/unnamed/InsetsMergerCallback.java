package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 visits a registry below the merger and adds the merger to it, then goes on with the traversal. Any other
 * kind tells whether a registry's child is the merger, so that the merger can be removed from it.
 */
public final class InsetsMergerCallback implements Function1 {
    public final InsetsMerger merger;
    public final byte kind;

    public InsetsMergerCallback(InsetsMerger merger, byte kind) {
        this.merger = merger;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (kind == 0) {
            ((ChildRegistry) node).addChild(merger);
            return TraverseDescendantsAction.ContinueTraversal;
        }
        return node == merger;
    }
}

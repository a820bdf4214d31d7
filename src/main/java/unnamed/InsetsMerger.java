/*
 * Tracks bounds reported by child registries and publishes their edge-wise maximum into
 * outputState. onAttach walks descendants under the REGISTRY key with a mode-0 callback. onDetach
 * runs a mode-1 callback over each registry's children and then forgets every entry. addOrUpdate
 * is ignored while detached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;

public final class InsetsMerger extends ModifierNode2 implements ChildHost {
    public MutableValue outputState;
    public final LinkedHashMap childInsets;

    public InsetsMerger(MutableValue outputState) {
        outputState.getClass();
        this.outputState = outputState;
        this.childInsets = new LinkedHashMap<>();
    }

    /**
     * Takes the maximum of each edge separately: (1, 2, 3, 4) with (5, 0, 2, 6) gives (5, 2, 3,
     * 6).
     */
    public static NodeOwner maxBounds(NodeOwner first, NodeOwner second) {
        return new NodeOwner(Math.max(first.left, second.left), Math.max(first.top, second.top),
                Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    @Override
    public final void onAttach() {
        TraversableNodes.traverseDescendants(this, InsetsTraverseKeys.REGISTRY, new InsetsMergerCallback(this, (byte) 0));
    }

    @Override
    public final void onDetach() {
        LinkedHashMap linkedHashMap = this.childInsets;
        for (ChildRegistry childRegistry : (Set<ChildRegistry>) linkedHashMap.keySet()) {
            childRegistry.getClass();
            ArrayList children = childRegistry.children;
            kotlin.collections.CollectionsKt.removeAll(children, new InsetsMergerCallback(this, (byte) 1));
        }
        linkedHashMap.clear();
    }

    public final void recalculate() {
        // Starting from ZERO means an empty map publishes ZERO.
        NodeOwner merged = NodeOwner.ZERO;
        for (NodeOwner bounds : (Collection<NodeOwner>) this.childInsets.values()) {
            merged = maxBounds(merged, bounds);
        }
        this.outputState.setValue(merged);
    }

    public final void addOrUpdate(ChildRegistry child, NodeOwner bounds) {
        bounds.getClass();
        if (!this.isAttached()) {
            return;
        }
        // A new key can only grow the result, so it is merged into the current output. Replacing
        // an existing entry may shrink the result, so everything is recomputed.
        if ((NodeOwner) this.childInsets.put(child, bounds) == null) {
            MutableValue mutableValue = this.outputState;
            mutableValue.setValue(maxBounds((NodeOwner) mutableValue.getValue(), bounds));
            return;
        }
        recalculate();
    }

    @Override
    public final Object getTraverseKey() {
        return InsetsTraverseKeys.MERGER;
    }
}

/*
 * Modifier node that records the InsetsMerger nodes it registers with and passes them its
 * NodeOwner. On attach it hands a LambdaDispatcher4 callback to traverseAncestors under the MERGER
 * key. addChild stores each merger once and calls addOrUpdate. onDetach removes this node from
 * each attached merger's childInsets, makes that merger recalculate, then empties the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChildRegistry extends ModifierNode2 implements ChildHost {
    public NodeOwner owner;
    /**
     * Mergers this node was added to; addChild keeps entries unique by reference.
     */
    public final ArrayList children;

    public ChildRegistry(NodeOwner owner) {
        owner.getClass();
        this.owner = owner;
        children = new ArrayList();
    }

    @Override
    public final void onAttach() {
        TraversableNodes.traverseAncestors(this, InsetsTraverseKeys.MERGER, new LambdaDispatcher4(this, (byte) 22));
    }

    @Override
    public final void onDetach() {
        ArrayList list = children;
        Iterator<InsetsMerger> it = list.iterator();
        while (it.hasNext()) {
            InsetsMerger insetsMerger = it.next();
            insetsMerger.getClass();
            // Only attached mergers are updated; detached ones are dropped when the list is
            // cleared.
            if (insetsMerger.isAttached()) {
                insetsMerger.childInsets.remove(this);
                insetsMerger.recalculate();
            }
        }
        // Cleared after the loop so a later attach starts with no stale mergers.
        list.clear();
    }

    public final void addChild(InsetsMerger insetsMerger) {
        ArrayList arrayList = this.children;
        // With an empty list the scan is skipped and the merger is appended directly.
        if (arrayList != null && !arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            do {
                if (!it.hasNext()) {
                    arrayList.add(insetsMerger);
                    insetsMerger.addOrUpdate(this, this.owner);
                    return;
                }
            } while (((InsetsMerger) it.next()) != insetsMerger);
            insetsMerger.addOrUpdate(this, this.owner);
            return;
        }
        arrayList.add(insetsMerger);
        insetsMerger.addOrUpdate(this, this.owner);
    }

    @Override
    public final Object getTraverseKey() {
        return InsetsTraverseKeys.REGISTRY;
    }
}

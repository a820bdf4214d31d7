// Stand-in for androidx.compose.ui.node's traverseDescendants and traverseAncestors: they visit the nodes of the
// same traverse key below or above a node in the layout tree. The stand-in attaches no node to a layout, so a node
// has no ancestors or descendants to visit.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TraversableNodes {
    private TraversableNodes() {
    }

    /** Calls block with each descendant whose traverse key is key, until block cancels the traversal. */
    public static void traverseDescendants(Object node, Object key, Function1 block) {
    }

    /** Calls block with each ancestor whose traverse key is key, until block returns false. */
    public static void traverseAncestors(Object node, Object key, Function1 block) {
    }
}

/*
 * Modifier node contract with a single callback, onAttachNode, that receives a node.
 */
package unnamed;

public interface NodeAttachListener extends ModifierNode {
    void onAttachNode(androidx.compose.ui.node.h node);
}

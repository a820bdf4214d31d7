package unnamed;

public interface NodeAttachListener extends NodeElement {
    /**
     * Receives the node this element is attached to.
     */
    void onAttachNode(androidx.compose.ui.node.h node);
}

// Stand-in for androidx.compose.ui.Modifier.Node as a layout node's chain links it, under the name the
// lowered Java in `unnamed` uses: next is the following node of the chain, and a node is told when the
// layout direction of its layout node changes.
package unnamed;

public class NodeKind2 {
    public NodeKind2 next;

    public void onLayoutDirectionChange() {
    }
}

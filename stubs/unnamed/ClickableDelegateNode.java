// Stand-in for the node a clickable (androidx.compose.foundation's AbstractClickableNode) delegates
// its indirect touch to: it keeps its owner.
package unnamed;

public final class ClickableDelegateNode extends Modifier3.Node {
    public final Object owner;

    public ClickableDelegateNode(Object owner) {
        this.owner = owner;
    }
}

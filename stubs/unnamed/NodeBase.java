// Stand-in for Compose ui's Modifier.Node as the modifier-local code reads it: whether the node is attached.
package unnamed;

public abstract class NodeBase extends Modifier3.Node {
    public boolean attached;
}

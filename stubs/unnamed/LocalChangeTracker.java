// Stand-in for Compose ui's ModifierLocalManager: the providers of modifier locals removed and inserted since the last
// pass (the layout nodes and the compat nodes, each with the key it provided), and whether a pass is pending.
// notifyConsumers(node, key) tells the consumers below node that key changed: no node here reads a local, so none is told.
package unnamed;

public final class LocalChangeTracker {
    public boolean invalidated;
    public ObjectVector removedNodes;
    public ObjectVector removedKeys;
    public ObjectVector insertedNodes;
    public ObjectVector insertedKeys;

    public static void notifyConsumers(NodeBase node, LocalKey key) {
    }
}

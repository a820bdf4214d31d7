/*
 * On sync, registers the held LayoutConstraints delegate with this node's owner.
 */
package unnamed;

public final class InvalidationNode extends ModifierNode2 {
    public LayoutConstraints delegate;

    @Override
    public final void sync() {
        ListenerHolder.ownerOf(this).registerNode(this.delegate);
    }
}

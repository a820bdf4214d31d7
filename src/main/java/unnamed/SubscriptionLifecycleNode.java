/*
 * Ties a node's attachment to its owner holder: start records the node as the owner's attached
 * node and subscribes when the owner has a target, and stop undoes both.
 */
package unnamed;

public final class SubscriptionLifecycleNode extends ModifierNode2
{
    public final NodeHolder owner;
    public ObservationHandle subscription;
    
    public SubscriptionLifecycleNode(final NodeHolder owner) {
        this.owner = owner;
    }
    
    @Override
    public final void start() {
        final NodeHolder owner = this.owner;
        owner.attachedNode = this;
        if (owner.target != null) {
            this.subscription = NodeObservers.observe(this, new TaggedAction(this, owner, (byte)11));
        }
    }
    
    @Override
    public final void stop() {
        final NodeHolder owner = this.owner;
        // Another node may have attached since, so the slot is cleared only if it still points to
        // this node.
        if (owner.attachedNode == this) {
            owner.attachedNode = null;
        }
        final ObservationHandle subscription = this.subscription;
        if (subscription != null) {
            subscription.cancel();
        }
        // Nulling the handle means a second stop does not cancel again.
        this.subscription = null;
    }
}

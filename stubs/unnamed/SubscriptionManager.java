// Stand-in for the library base of a snapshot flow manager (SingleSubscriptionSnapshotFlowManager): the lock its state changes are made under and the subscription events it answers.
package unnamed;

public abstract class SubscriptionManager {
    /** Guards the snapshot a subclass commits and clears. */
    public final Object lock = new Object();

    /** The channel a subscription fed has ended. */
    public abstract void onTerminate(ReceiveChannelLike channel);

    /** The sink stops listening. */
    public abstract void onUnsubscribe(Sink sink);

    /** Makes the pending snapshot the current one. */
    public abstract void commitSnapshot();

    /** Drops every subscription and snapshot. */
    public abstract void reset();

    /** Starts a subscription for sink; answers the action that feeds it. */
    public abstract Action1 subscribe(Sink sink);
}

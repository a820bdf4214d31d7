/*
 * Tracks a single subscriber of snapshot state. The constructor registers a StateObserver in the
 * shared SnapshotRegistry, and subscribe accepts one sink. commitSnapshot promotes currentSnapshot
 * to lastSnapshot while rotating two recycled sets. onTerminate and reset clear this state, and
 * reset also disposes the observer handle.
 */
package unnamed;

public final class SingleSubscriptionSnapshotFlowManager extends SubscriptionManager {
    public Object lastSnapshot;
    public Object currentSnapshot;
    public androidx.collection.MutableScatterSet recycledHead;
    public androidx.collection.MutableScatterSet recycledTail;
    public Sink subscription;
    public final LambdaDispatcher snapshotFlow = new LambdaDispatcher(this, (byte)28);
    public final ObserverHandle cleanupHelper;

    public SingleSubscriptionSnapshotFlowManager() {
        StateObserver observer = new StateObserver(this, (byte)1);
        // Registers the observer with the shared snapshot state.
        SnapshotRegistry.advance(SnapshotRegistry.DEFAULT_ACTION);
        synchronized (SnapshotRegistry.LOCK) {
            // Replaces the observers list with a copy that has the observer appended, while
            // holding the registry lock.
            SnapshotRegistry.observers = kotlin.collections.CollectionsKt.plus(SnapshotRegistry.observers, observer);
        }
        this.cleanupHelper = new ObserverHandle(observer, (byte)0);
    }

    @Override
    public void onTerminate(ReceiveChannelLike receiveChannelLike) {
        this.subscription = null;
        this.currentSnapshot = null;
        this.recycledTail = null;
        // Since tail and current were just cleared, this commit sets lastSnapshot and recycledHead
        // to null as well.
        this.commitSnapshot();
    }

    @Override
    public void onUnsubscribe(Sink sink) {
        this.currentSnapshot = null;
        this.recycledTail = null;
    }

    @Override
    public void commitSnapshot() {
        synchronized (this.lock) {
            this.lastSnapshot = this.currentSnapshot;
            if (this.recycledTail == null) {
                this.recycledHead = null;
            } else {
                // Swaps the two records so the old head can be reused.
                androidx.collection.MutableScatterSet head = this.recycledHead;
                if (head == null) {
                    long[] emptyRecord = androidx.collection.ScatterMapKt.EmptyGroup;
                    head = new androidx.collection.MutableScatterSet();
                    this.recycledHead = head;
                }
                this.recycledHead = this.recycledTail;
                this.recycledTail = head;
            }
        }
    }

    @Override
    public void reset() {
        this.cleanupHelper.dispose();
        this.currentSnapshot = null;
        this.recycledTail = null;
        synchronized (this.lock) {
            this.subscription = null;
            this.lastSnapshot = null;
            this.recycledHead = null;
        }
    }

    @Override
    public Action1 subscribe(Sink sink) {
        Sink sink2 = this.subscription;
        // Subscribing again with an equal sink, or when none is set, is accepted; only a different
        // sink reaches Checks.fail.
        if (sink2 != null && !sink2.equals(sink)) {
            Checks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = sink;
        return this.snapshotFlow;
    }
}

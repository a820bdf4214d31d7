/*
 * Subscribes each downstream subscriber to the upstream source through a forwarder chosen by kind.
 * Kind 0 uses ObservableForwarder and every other kind uses BoundedForwarder, each given the
 * stored startTime.
 */
package unnamed;

public final class SubscriptionForwarder extends UpstreamObservable {
    public final byte kind;
    public final long startTime;

    public SubscriptionForwarder(UpstreamSource upstream, long l, byte kind) {
        super(upstream);
        this.kind = kind;
        this.startTime = l;
    }

    @Override
    public final void subscribeActual(StreamSubscriber protoSubscriber) {
        switch (kind) {
            case 0: {
                // A new forwarder is made per subscription, so subscribers share only startTime.
                ObservableForwarder forwarder = new ObservableForwarder(protoSubscriber, this.startTime);
                this.source.subscribe(forwarder);
                break;
            }

            default: {
                BoundedForwarder boundedForwarder = new BoundedForwarder(protoSubscriber, this.startTime);
                this.source.subscribe(boundedForwarder);
                break;
            }
        }
    }
}

/*
 * Each subscriber is wrapped in a CallbackSubscriber that carries the stored consumer and action,
 * and that wrapper is what subscribes to the upstream source.
 */
package unnamed;

public final class NearbySubscriber extends UpstreamSource {
    public final Consumer3 consumer;
    public final Action action;

    public NearbySubscriber(SourceFlow sourceFlow, Consumer3 consumer3, Action action) {
        super(sourceFlow);
        this.consumer = consumer3;
        this.action = action;
    }

    @Override
    public final void onSubscribe(StreamSubscriber streamSubscriber) {
        CallbackSubscriber callbackSubscriber = new CallbackSubscriber(streamSubscriber, this.consumer, this.action);
        this.source.subscribe(callbackSubscriber);
    }
}

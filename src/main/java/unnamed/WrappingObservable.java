/*
 * On each subscription, wraps the observer in an ObserverAdapter of kind 2 and subscribes that
 * wrapper to the stored source.
 */
package unnamed;

public final class WrappingObservable extends LayerInfo {
    public final StreamSource source;

    public WrappingObservable(StreamSource source) {
        this.source = source;
    }

    @Override
    public final void subscribeObserver(ResultObserver observer) {
        ObserverAdapter wrapper = new ObserverAdapter(observer, (byte) 2);
        this.source.subscribe(wrapper);
    }
}

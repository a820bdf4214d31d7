package unnamed;

/**
 * A source that a completable observer subscribes to (RxJava's CompletableSource, under the name
 * the recovered Completable implements).
 */
public interface CompletableProducer {
    void subscribeObserver(io.reactivex.CompletableObserver observer);
}

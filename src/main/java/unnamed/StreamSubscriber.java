/*
 * Callbacks a stream calls with its handle, each item, and then completion or an error.
 */
package unnamed;

public interface StreamSubscriber {
    void onComplete();

    void onError(Throwable th);

    void onNext(Object obj);

    void onSubscribe(Disposable2 disposable);
}

package unnamed;

/**
 * Completes an observer and then disposes the subscription it ran under.
 */
public final class CompletionTask {
    public final io.reactivex.CompletableObserver observer;
    public final Disposable2 disposable;

    public CompletionTask(io.reactivex.CompletableObserver observer, Disposable2 disposable) {
        this.observer = observer;
        this.disposable = disposable;
    }
}

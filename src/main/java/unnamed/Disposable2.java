package unnamed;

/**
 * A subscription that can be cancelled: dispose stops it, and isDisposed tells whether it has
 * been. The re-homed reactive classes beside it (NoOpDisposable, DisposableRunnable and the
 * observers) implement it.
 */
public interface Disposable2 {

    void dispose();

    boolean isDisposed();
}

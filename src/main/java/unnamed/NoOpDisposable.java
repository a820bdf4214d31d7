package unnamed;

/**
 * A disposable that holds nothing and does nothing on dispose;
 * isDisposed() always returns false.
 */
public final class NoOpDisposable implements Disposable2 {

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        // Stays false even after dispose(), since no state is kept.
        return false;
    }
}

package unnamed;

/**
 * A releasable disposed when its owner is released (MultiCaseFunction's default case disposes it);
 * disposing marks it disposed, and releasing it disposes it.
 */
public final class DisposableSet implements Releasable {
    public boolean disposed;

    public final void dispose() {
        disposed = true;
    }

    @Override
    public final void release() {
        dispose();
    }
}

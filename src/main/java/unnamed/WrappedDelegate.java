/*
 * Pairs an Action1 with a Delegate. A WrappedDelegate passed in as the inner delegate is unwrapped
 * to its own inner one, so inner is never itself a WrappedDelegate.
 */
package unnamed;

public final class WrappedDelegate implements Delegate {
    public final Action1 delegate;
    public final Delegate inner;

    public WrappedDelegate(final Delegate inner, final Action1 delegate) {
        // inner must be non-null; delegate is stored without a check.
        inner.getClass();
        this.delegate = delegate;
        this.inner = (inner instanceof WrappedDelegate ? ((WrappedDelegate) inner).inner : inner);
    }
}

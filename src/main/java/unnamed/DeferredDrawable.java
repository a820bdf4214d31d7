package unnamed;

public abstract class DeferredDrawable extends ff7 {
    @Override
    public final void e(zd6 owner, ku7 observer) {
        owner.getClass();
        observer.getClass();
        // j runs with the observer only when b_2.d is positive; the super call always runs.
        if (b_2.d > 0) {
            j(observer);
        }
        super.e(owner, observer);
    }
}

/*
 * Whenever b_2.d is positive, observe passes the observer to j before the usual registration; a
 * null owner or observer throws first.
 */
package unnamed;

public abstract class DeferredDrawable extends androidx.lifecycle.LiveData {
    @Override
    public final void observe(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer observer) {
        owner.getClass();
        observer.getClass();
        if (b_2.d > 0) {
            j(observer);
        }
        super.observe(owner, observer);
    }
}

/*
 * Lifecycle that always reports RESUMED and never moves. Observers added to it get onCreate,
 * onStart and onResume at once and no events afterwards, and removing one does nothing.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicReference;

public abstract class Lifecycle extends androidx.lifecycle.Lifecycle {
    public final AtomicReference registry;

    protected Lifecycle() {
        this.registry = new AtomicReference();
    }

    @Override
    public androidx.lifecycle.Lifecycle.State getCurrentState() {
        return androidx.lifecycle.Lifecycle.State.RESUMED;
    }

    /** Drives the observer straight to the resumed state. */
    @Override
    public void addObserver(LifecycleObserver lifecycleObserver) {
        // Only DefaultLifecycleObserver callbacks can be driven; any other observer is passed to
        // Preconditions2.fail with a message that names it.
        if (lifecycleObserver instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) lifecycleObserver;
            // The owner passed to the callbacks returns this lifecycle from getLifecycle.
            LifecycleOwner owner = () -> this;
            defaultLifecycleObserver.onCreate(owner);
            defaultLifecycleObserver.onStart(owner);
            defaultLifecycleObserver.onResume(owner);
            return;
        }
        Preconditions2.fail(lifecycleObserver + " must implement androidx.lifecycle.DefaultLifecycleObserver.");
    }

    @Override
    public void removeObserver(LifecycleObserver lifecycleObserver) {
    }
}

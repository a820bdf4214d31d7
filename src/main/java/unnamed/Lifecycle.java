package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * A lifecycle that always reports RESUMED. Observers are driven up when added and get no later
 * events, since removal does nothing.
 */
public abstract class Lifecycle {
    public final ObserverRegistry registry;

    protected Lifecycle() {
        this.registry = new ObserverRegistry((byte) 8);
    }

    public androidx.lifecycle.Lifecycle.State currentState() {
        return androidx.lifecycle.Lifecycle.State.RESUMED;
    }

    /** Drives the observer straight to the resumed state. */
    public void addObserver(LifecycleObserver lifecycleObserver) {
        // Only DefaultLifecycleObserver is handled; any other observer goes to
        // Preconditions2.fail.
        if (lifecycleObserver instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) lifecycleObserver;
            ResumedOwner owner = ResumedOwners.INSTANCE;
            // Callbacks follow the usual create, start, resume order.
            defaultLifecycleObserver.onCreate(owner);
            defaultLifecycleObserver.onStart(owner);
            defaultLifecycleObserver.onResume(owner);
            return;
        }
        Preconditions2.fail(lifecycleObserver, " must implement androidx.lifecycle.DefaultLifecycleObserver.");
    }

    public void removeObserver(LifecycleObserver lifecycleObserver) {
    }
}

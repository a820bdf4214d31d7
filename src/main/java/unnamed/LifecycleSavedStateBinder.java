/*
 * Registers a saved state provider under `key` with a registry and watches a lifecycle. On
 * ON_DESTROY it removes itself as an observer and clears `attached`, so attach can be called
 * again.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleSavedStateBinder implements LifecycleListener2, AutoCloseable {
    public final String key;
    public final SavedStateEntry provider;
    public boolean attached;

    public LifecycleSavedStateBinder(String key, SavedStateEntry provider) {
        this.key = key;
        this.provider = provider;
    }

    public final void attach(StateRegistry registry, LifecycleHandle lifecycle) {
        // A second attach before ON_DESTROY throws an illegal state error. The flag is set before
        // observing and registering.
        if (this.attached) {
            IllegalStateLogger.throwIllegalState("Already attached to lifecycleOwner");
        } else {
            this.attached = true;
            lifecycle.addObserver(this);
            // Registers the state provider held in the entry's handle, which must be a
            // StateProvider, under this binder's key.
            StateProvider stateProvider = (StateProvider)this.provider.handle.savedStateProvider;
            registry.registerProvider(this.key, stateProvider);
        }
    }

    @Override
    public final void onStateChanged(LifecycleHolder owner, Lifecycle.Event event) {
        // Every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.attached = false;
            owner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public final void close() {
    }
}

package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Forwards only start, stop and destroy to the listener; the callback form hands every event to
 * its callback instead. Each callback uses the owner passed by the event, not the stored field.
 */
public final class LifecycleCallbackObserver implements LifecycleObserver {
    public final LifecycleOwner owner;
    public final LifecycleListener listener;
    /** Set instead of the listener by the callback form, which hands every event on. */
    public final ObserverCallback callback;

    public LifecycleCallbackObserver(LifecycleOwner lifecycleOwner, LifecycleListener lifecycleListener) {
        this.owner = lifecycleOwner;
        this.listener = lifecycleListener;
        this.callback = null;
    }

    /** The callback form (kind 0, as SwitchRunnable's kind 1 adds it to the owner's lifecycle). */
    public LifecycleCallbackObserver(ObserverCallback observerCallback, LifecycleOwner lifecycleOwner, byte kind) {
        this.owner = lifecycleOwner;
        this.listener = null;
        this.callback = observerCallback;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (this.callback != null) {
            this.callback.onLifecycleEvent(owner, event);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        if (this.listener != null) {
            this.listener.onDestroy(owner);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        if (this.listener != null) {
            this.listener.onStart(owner);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        if (this.listener != null) {
            this.listener.onStop(owner);
        }
    }
}

package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Forwards only start, stop and destroy to the listener. Each callback uses the owner passed by
 * the event, not the stored field.
 */
public final class LifecycleCallbackObserver implements LifecycleObserver {
    public final LifecycleOwner owner;
    public final LifecycleListener listener;

    public LifecycleCallbackObserver(LifecycleOwner lifecycleOwner, LifecycleListener lifecycleListener) {
        this.owner = lifecycleOwner;
        this.listener = lifecycleListener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        this.listener.onDestroy(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        this.listener.onStart(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        this.listener.onStop(owner);
    }
}

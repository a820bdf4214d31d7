package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Told of each lifecycle event of the owner it is observing (LifecycleCallbackObserver's callback form). */
public interface ObserverCallback {
    void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event);
}

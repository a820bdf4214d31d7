package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The change listeners of a camera graph (DispatchRunnable kind 23 unregisters one). */
public final class ChangeListeners {
    private final List<ChangeListener> listeners = new CopyOnWriteArrayList<>();

    public final void unregister(ChangeListener listener) {
        listeners.remove(listener);
    }
}

package unnamed;

import androidx.core.util.Consumer;
import java.util.Map;

/**
 * Kind 1: notifies one registered listener (the entry's key, run on the entry's executor) of a new
 * ObservedState, in the way of a ListenerNotifier: a missing or failing listener is reported through
 * onNotifyListenerFailed, and a failure is rethrown.
 */
public final class ListenerNotifierTask implements Runnable, ListenerNotifier {
    public final Map.Entry entry;
    public final ObservedState state;
    public final byte kind;

    public ListenerNotifierTask(Map.Entry entry, ObservedState state, byte kind) {
        this.entry = entry;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object listener = this.entry.getKey();
        if (listener == null) {
            onNotifyListenerFailed();
            return;
        }
        try {
            notifyListener(listener);
        } catch (RuntimeException e) {
            onNotifyListenerFailed();
            throw e;
        }
    }

    @Override
    public final void notifyListener(Object obj) {
        ((Consumer) obj).accept(this.state);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}

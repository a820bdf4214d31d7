package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * A listener registered with the network type observer (media3's NetworkTypeObserver.ListenerHolder):
 * held weakly, told of changes on its executor (DispatchRunnable2 kind 4), with the observer it
 * asks for the current type.
 */
public final class NetworkTypeListenerHolder {
    public final NetworkTypeObserver source;
    public final WeakReference ref;
    public final Executor executor;

    public NetworkTypeListenerHolder(NetworkTypeObserver source, Object listener, Executor executor) {
        this.source = source;
        this.ref = new WeakReference(listener);
        this.executor = executor;
    }
}

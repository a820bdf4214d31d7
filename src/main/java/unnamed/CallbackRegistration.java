package unnamed;

/**
 * A back callback's registration with a dispatcher (BackCallbackDispatcher.addCallback and
 * addCallbackWithoutOwner): it keeps the callback and its owned wrapper as given, is registered
 * with BackEventDispatcher like any RegisteredHandler, and {@link #close} takes it out again: what
 * a BackHandler effect's disposer, DisposeCallback kind 15, does (androidx.activity's Cancellable
 * would fit, but Kotlin can't name it: it is internal there).
 */
public class CallbackRegistration extends RegisteredHandler implements AutoCloseable {
    /** The back callback (a BackCallback), kept as given. */
    public final Object callback;
    /** The callback together with its lifecycle owner (an OwnedCallback), kept as given. */
    public final Object ownedCallback;

    public CallbackRegistration(Object callback, Object ownedCallback) {
        this.callback = callback;
        this.ownedCallback = ownedCallback;
    }

    /** Takes this registration out of its dispatcher, if it has one; the dispatcher's queue is told. */
    @Override
    public void close() {
        BackEventDispatcher dispatcher = this.dispatcher;
        if (dispatcher == null) {
            return;
        }
        dispatcher.handlers.remove(this);
        dispatcher.handlerQueue.handlers.remove(this);
        this.dispatcher = null;
        dispatcher.handlerQueue.update();
    }
}

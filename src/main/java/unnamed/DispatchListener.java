package unnamed;

/**
 * An input of back events added to a dispatcher (BackEventDispatcher): it is told whether the
 * dispatcher has an enabled handler, so it only listens for gestures while one can take them.
 */
public interface DispatchListener {
    void onHasEnabledHandlersChanged(boolean hasEnabledHandlers);
}

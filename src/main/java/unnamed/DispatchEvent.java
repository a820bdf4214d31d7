package unnamed;

/**
 * A back gesture event that an input passes to the dispatcher (BackEventDispatcher) for the handler in
 * charge; the handlers here read nothing from it.
 */
public class DispatchEvent {
}

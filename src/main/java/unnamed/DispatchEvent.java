package unnamed;

/**
 * A back gesture event that an input passes to the dispatcher (EventDispatcher2) for the handler in
 * charge; the handlers here read nothing from it.
 */
public class DispatchEvent {
}

package unnamed;

/** What an event handler is given besides the event: it measures the packed offset an event moves by. */
public interface PointerContext {
    long computeDelta(PointerScope scope, PointerEvent event);
}

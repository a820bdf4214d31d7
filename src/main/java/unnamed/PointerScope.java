package unnamed;

/** The pointer input scope an event handler runs in. */
public interface PointerScope {
}

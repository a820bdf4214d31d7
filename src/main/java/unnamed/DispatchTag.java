package unnamed;

/** The marker DispatchingSupplier's callback form takes besides the callback; it carries nothing. */
public interface DispatchTag {
}

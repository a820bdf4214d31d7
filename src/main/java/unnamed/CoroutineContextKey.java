package unnamed;

/** The key an element of a {@link CoroutineContext} is found by. */
public interface CoroutineContextKey {
}

package unnamed;

/** An element of a {@link CoroutineContext}, itself a context that holds only itself under its key. */
public interface CoroutineContextElement extends CoroutineContext {
    CoroutineContextKey getKey();
}

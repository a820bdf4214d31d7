package unnamed;

/**
 * Turns an input into a result (for a future's chain, the next future).
 */
public interface ValueFunction {
    Object apply(Object input);
}

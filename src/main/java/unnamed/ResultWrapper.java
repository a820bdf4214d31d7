package unnamed;

/**
 * Holds the result an initialization task completes with.
 */
public final class ResultWrapper {
    public final Object result;

    public ResultWrapper(Object result) {
        this.result = result;
    }
}

package unnamed;

/**
 * Told of a failure of an asynchronous call.
 */
public interface ErrorCallback {
    void onError(Throwable t);
}

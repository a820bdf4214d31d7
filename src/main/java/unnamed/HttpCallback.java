package unnamed;

/**
 * Hears how an HttpCall ended when it failed.
 */
public interface HttpCallback {
    void onFailure(HttpCall call, Throwable error);
}

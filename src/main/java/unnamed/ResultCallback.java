/*
 * Receives either a failure throwable or a success result.
 */
package unnamed;

public interface ResultCallback {
    void onFailure2(Throwable t);

    void onSuccess(Object result);
}

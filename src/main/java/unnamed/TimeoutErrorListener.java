/*
 * Listener told of a timeout, with an item count and the throwable behind it.
 */
package unnamed;

public interface TimeoutErrorListener extends BaseListener {
    void onTimeoutError(long itemCount, Throwable th);
}

/*
 * Wraps a retry strategy so that it gives up once waiting for the delegate's next delay would
 * reach the timeout. A timeout of 0 turns the limit off.
 */
package unnamed;

public final class TimeoutDecorator implements RetryStrategy {
    public final long timeoutMillis;
    public final RetryStrategy delegate;

    public TimeoutDecorator(long timeoutMillis, RetryStrategy delegate) {
        boolean timeoutMillisIsNotNegative = timeoutMillis >= 0;
        ViewFinder.checkArgument(timeoutMillisIsNotNegative, "Timeout must be non-negative.");
        this.timeoutMillis = timeoutMillis;
        this.delegate = delegate;
    }

    @Override
    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    @Override
    public final RetryDecision execute(RetryAttempt task) {
        RetryDecision result = delegate.execute(task);
        long timeout = this.timeoutMillis;
        // Example: a timeout of 10000, a delay of 2500 and 8000 elapsed give 8000 >= 7500, so it
        // gives up.
        if (timeout > 0 && task.elapsedMillis >= timeout - result.delayMillis) {
            return RetryDecision.giveUp;
        }
        return result;
    }
}

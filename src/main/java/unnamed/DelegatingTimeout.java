/*
 * A timeout that hands every shown query and setting to a replaceable delegate timeout. The
 * setters return whatever the delegate returns rather than this wrapper, so chained calls continue
 * on the delegate itself.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class DelegatingTimeout extends IoTimeout {
    /**
     * Not final, so the target can be swapped; each call goes to whichever timeout is set at that
     * moment.
     */
    public IoTimeout delegate;

    public DelegatingTimeout(IoTimeout delegate) {
        this.delegate = delegate;
    }

    @Override
    public IoTimeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public IoTimeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public IoTimeout deadline(long deadlineNanoTime) {
        return this.delegate.deadline(deadlineNanoTime);
    }

    @Override
    public boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public void throwIfReached() throws InterruptedIOException {
        // Any InterruptedIOException from the delegate propagates unchanged.
        this.delegate.throwIfReached();
    }

    @Override
    public IoTimeout timeout(long duration, TimeUnit unit) {
        return this.delegate.timeout(duration, unit);
    }

    @Override
    public long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }
}

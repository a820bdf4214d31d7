/*
 * Adapts one of three kinds of object to a single cancellation callback. A kind byte chosen at
 * construction decides what handling a cause means: cancelling a scheduled future, passing the
 * cause to a function, or disposing a handle.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerAdapter implements CancelHandler {
    public final Object target;
    public final byte kind;

    public CancelHandlerAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handle(Throwable cause) {
        Object target = this.target;
        // Kind 0 cancels without interrupting a running task (the false argument), and kind 1
        // forwards the cause. Any other kind value is treated as a disposable handle, so the cast
        // there fails if the target is something else.
        switch (this.kind) {
            case 0:
                ((ScheduledFuture) target).cancel(false);
                return;
            case 1:
                ((ComposableFunction) target).invoke(cause);
                return;
            default:
                ((DisposableHandle) target).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) obj) + "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((ComposableFunction) obj).getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this) + ']';
            default:
                return "DisposeOnCancel[" + ((DisposableHandle) obj) + "]";
        }
    }
}

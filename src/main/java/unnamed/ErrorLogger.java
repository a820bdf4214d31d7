package unnamed;

import android.util.Log;

import kotlin.Unit;

/**
 * Error callback of a subscription: logs the Throwable it is given and returns Unit.
 */
public final class ErrorLogger implements Action1 {
    public final byte kind;

    public ErrorLogger(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.Action1
    public final Object invoke(Object obj) {
        Log.w("ErrorLogger", "Subscription failed", (Throwable) obj);
        return Unit.INSTANCE;
    }
}

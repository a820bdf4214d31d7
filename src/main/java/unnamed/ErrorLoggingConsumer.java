package unnamed;

import com.calvalio.droid.shared.data.TransitLib;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of TransitLib's subscriptions. Kind 20 is the motion detection stream.
 */
public final class ErrorLoggingConsumer implements Consumer<Throwable> {
    public final byte kind;

    public ErrorLoggingConsumer(byte b) {
        this.kind = b;
    }

    @Override
    public final void accept(Throwable throwable) {
        switch (this.kind) {
            default:
                TransitLib.onMotionDetectionError(throwable);
                return;
        }
    }
}

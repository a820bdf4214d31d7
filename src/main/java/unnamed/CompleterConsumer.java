package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A consumer that completes the future of its captured completer; kind 5 is the release listener a
 * texture view hands its surface request with (completer::set, the release result).
 */
public final class CompleterConsumer implements androidx.core.util.Consumer {
    public final CallbackToFutureAdapter.Completer completer;
    public final byte kind;

    public CompleterConsumer(CallbackToFutureAdapter.Completer completer, byte kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            default:
                this.completer.set(value);
                return;
        }
    }
}

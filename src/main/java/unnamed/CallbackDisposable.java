package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What disposes a registered back callback: disposing takes the callback off its host's dispatcher. */
public final class CallbackDisposable implements DisposableEffectResult {
    public final BackCallbackHost host;
    public final Object callback;
    public final byte kind;

    public CallbackDisposable(BackCallbackHost host, Object callback, byte kind) {
        this.host = host;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        host.dispatcher.callbacks.remove(callback);
    }
}

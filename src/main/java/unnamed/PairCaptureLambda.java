package unnamed;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * A lambda of the map view composable over two captured values. Kind 5 is the lifecycle effect: it
 * adds the observer to the lifecycle and removes it when disposed. Any other kind is the AndroidView
 * factory, which gives the map view it captured.
 */
public final class PairCaptureLambda implements pe4 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairCaptureLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 5) {
            final Lifecycle lifecycle = (Lifecycle) this.first;
            final LifecycleEventObserver observer = (LifecycleEventObserver) this.second;
            lifecycle.addObserver(observer);
            return new DisposableEffectResult() {
                @Override
                public void dispose() {
                    lifecycle.removeObserver(observer);
                }
            };
        }
        return (View) this.first;
    }
}

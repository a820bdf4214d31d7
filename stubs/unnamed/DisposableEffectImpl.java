// Stands in for androidx.compose.runtime's DisposableEffectImpl, the remembered object of a
// DisposableEffect: as the stand-in composer has no remember observers, the effect runs when the
// object is made (when the composable first remembers it or its keys change); onForgotten disposes
// what the effect returned.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

public final class DisposableEffectImpl {
    private final Action1 effect;
    private DisposableEffectResult onDispose;

    public DisposableEffectImpl(Action1 effect) {
        this.effect = effect;
        this.onDispose = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
    }

    public void onForgotten() {
        if (onDispose != null) {
            onDispose.dispose();
        }
        onDispose = null;
    }
}

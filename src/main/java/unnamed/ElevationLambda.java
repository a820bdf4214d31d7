package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/**
 * A graphics layer block that sets the layer's alpha: the end-of-ride card's shadow box (kind 3) and
 * each onboarding user avatar (kind 4).
 */
public final class ElevationLambda implements Action1 {
    public final byte kind;
    public final float alpha;

    public ElevationLambda(byte kind, float alpha) {
        this.kind = kind;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setAlpha(this.alpha);
        return Unit.INSTANCE;
    }
}

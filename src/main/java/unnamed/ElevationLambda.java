package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/**
 * A graphics layer block of one float: the avatar header's column scales the layer by it (kind 2);
 * the end-of-ride card's shadow box (kind 3) and each onboarding user avatar (kind 4) set the
 * layer's alpha to it.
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
        GraphicsLayerScope layer = (GraphicsLayerScope) scope;
        if (this.kind == 2) {
            layer.setScaleX(this.alpha);
            layer.setScaleY(this.alpha);
            return Unit.INSTANCE;
        }
        layer.setAlpha(this.alpha);
        return Unit.INSTANCE;
    }
}

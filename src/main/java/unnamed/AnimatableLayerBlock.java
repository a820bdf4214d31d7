package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/**
 * A graphics layer block driven by an animatable, by kind: 3 scales the layer on both axes by the
 * animatable's current value (1 is unscaled).
 */
public final class AnimatableLayerBlock implements Action1 {
    public final androidx.compose.animation.core.a animatable;
    public final byte kind;

    public AnimatableLayerBlock(androidx.compose.animation.core.a animatable, byte kind) {
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        GraphicsLayerScope scope = (GraphicsLayerScope) p0;
        float value = ((Number) this.animatable.e()).floatValue();
        scope.setScaleX(value);
        scope.setScaleY(value);
        return Unit.INSTANCE;
    }
}

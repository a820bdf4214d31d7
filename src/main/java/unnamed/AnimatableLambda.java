package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/**
 * A graphics layer block that follows an animatable: the layer is scaled by its current value,
 * so a marker or rider grows in as the value goes from 0 to 1 (kind 6: the friend placemark's
 * avatar; kind 8: a rider of the rider list).
 */
public final class AnimatableLambda implements Action1<Object>, pe4 {
    private final androidx.compose.animation.core.a animatable;
    private final byte kind;

    public AnimatableLambda(androidx.compose.animation.core.a animatable, byte kind) {
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        GraphicsLayerScope layer = (GraphicsLayerScope) p1;
        float value = ((Number) animatable.e()).floatValue();
        layer.setScaleX(value);
        layer.setScaleY(value);
        return Unit.INSTANCE;
    }
}

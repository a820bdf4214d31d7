package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/**
 * A graphics layer block that places a rider of the rider row: the layer is moved along the row
 * by the rider's animated offset (kind 8). The animatable is the rider's appearance, which the
 * next layer applies.
 */
public final class StateAnimatableLambda implements Action1<Object>, pe4 {
    private final ComposeState offset;
    private final androidx.compose.animation.core.a animatable;
    private final byte kind;

    public StateAnimatableLambda(ComposeState offset, androidx.compose.animation.core.a animatable, byte kind) {
        this.offset = offset;
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        GraphicsLayerScope layer = (GraphicsLayerScope) p1;
        layer.setTranslationX(((Number) offset.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}

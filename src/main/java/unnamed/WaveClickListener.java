package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/**
 * A graphics layer block that turns its layer by an animatable's angle (kind 4: the waving hand of
 * the crowdsourcing pill), read when the layer is drawn rather than on each recomposition.
 */
public final class WaveClickListener implements Action1<Object>, pe4 {
    private final androidx.compose.animation.core.a rotation;
    private final byte kind;

    public WaveClickListener(androidx.compose.animation.core.a rotation, byte kind) {
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        ((GraphicsLayerScope) p1).setRotationZ(((Number) rotation.e()).floatValue());
        return Unit.INSTANCE;
    }
}

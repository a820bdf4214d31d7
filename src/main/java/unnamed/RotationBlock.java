package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/**
 * A graphics layer block that turns its content (kind 9: the expand arrow, by the animated rotation
 * it reads each time the layer is drawn).
 */
public final class RotationBlock implements Action1 {
    public final DerivedStateOwner rotation;
    public final byte kind;

    public RotationBlock(DerivedStateOwner rotation, byte kind) {
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setRotationZ(((Number) this.rotation.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}

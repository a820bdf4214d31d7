package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/** A graphics layer block that turns the layer by the animated angle it reads (kind 11: the expand arrow). */
public final class RotationLambda implements Action1 {
    public final DerivedStateOwner rotation;
    public final byte kind;

    public RotationLambda(DerivedStateOwner rotation, byte kind) {
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setRotationZ(((Number) rotation.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}

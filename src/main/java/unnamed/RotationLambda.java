package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/**
 * By kind: 0 is the restart block of ComposeUtils4.rememberScreenRotation, which composes it again
 * with the captured callback; 11 is a graphics layer block that turns the layer by the rotation
 * state's current value (degrees).
 */
public final class RotationLambda implements Action1, BinaryInvoker {
    public final Object target;
    public final int changed;
    public final byte kind;

    public RotationLambda(int changed, Action1 onRotationChange) {
        this.target = onRotationChange;
        this.changed = changed;
        this.kind = 0;
    }

    public RotationLambda(DerivedStateOwner rotation, byte kind) {
        this.target = rotation;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        GraphicsLayerScope scope = (GraphicsLayerScope) p0;
        scope.setRotationZ(((Number) ((DerivedStateOwner) this.target).getValue()).floatValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ComposeUtils4.rememberScreenRotation((Action1) this.target, (Composer) composer, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}

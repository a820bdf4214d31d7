package unnamed;

import kotlin.Unit;

/**
 * Kind 11: the trip planner menu's refresh button reports each rotation angle of its animation
 * here, and the angle is stored in the remembered float state the button's layer reads.
 */
public final class RotationUpdater implements Action1 {
    public final Object target;
    public final byte kind;

    public RotationUpdater(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default:
                ((androidx.compose.runtime.MutableFloatState) this.target).setFloatValue(((Float) value).floatValue());
                return Unit.INSTANCE;
        }
    }
}

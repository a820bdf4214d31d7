package unnamed;

import kotlin.Unit;

/**
 * BottomSheet's onSizeChanged (kind 2): keeps the top content's size it is given (a PackedSize) in
 * the sheet's size state, which the sheet's size-derived offset reads.
 */
public final class PointerLambda implements Action1 {
    public final MutableValue sizeState;
    public final byte kind;

    public PointerLambda(MutableValue sizeState, byte kind) {
        this.sizeState = sizeState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        sizeState.setValue((PackedSize) value);
        return Unit.INSTANCE;
    }
}

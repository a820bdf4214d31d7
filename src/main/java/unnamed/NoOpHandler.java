package unnamed;

import kotlin.Unit;

/**
 * Semantics blocks without captures that set nothing, by kind: 2 the bottom sheet scrim's spacer, 3
 * the draggable top content's box (the sheet's own Modifier.semantics { }).
 */
public final class NoOpHandler implements Action1 {
    public final byte kind;

    public NoOpHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Empty block, as the recovered name (NoOpHandler) says; the merged semantics blocks of ActionDispatcher2 have such kinds too.
        receiver.getClass();
        return Unit.INSTANCE;
    }
}

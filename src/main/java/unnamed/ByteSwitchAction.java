/*
 * A one-argument action whose behavior depends on the byte fixed at construction. It forwards to a
 * two-argument callback and returns Unit. Code 0 reads the argument as a Boolean. Every other code
 * reads it as a PointerChange, computes a packed long offset from it, passes some form of that
 * offset to the callback, and then calls finish on the change.
 */
package unnamed;

import kotlin.Unit;

public final class ByteSwitchAction implements Action1 {
    public final byte actionId;
    public final BinaryInvoker callback;

    public ByteSwitchAction(BinaryInvoker callback, byte actionId) {
        this.actionId = actionId;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object param) {
        byte actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        BinaryInvoker callback = this.callback;
        switch (actionId) {
            case 0:
                // The first callback argument is always TRUE, and the second mirrors the input, so
                // true gives (TRUE, TRUE).
                if (((Boolean) param).booleanValue()) {
                    callback.invoke(Boolean.TRUE, Boolean.TRUE);
                } else {
                    callback.invoke(Boolean.TRUE, Boolean.FALSE);
                }
                return unit;
            case 1: {
                PointerChange state = (PointerChange) param;
                // Code 1 passes the whole packed long, wrapped in ColorValue2.
                callback.invoke(state, new ColorValue2(DrawingUtils.computeScrollOffset(state, false)));
                // finish runs only after the callback returns, so the callback sees the change
                // before it is finished.
                state.finish();
                return unit;
            }
            case 2: {
                PointerChange state = (PointerChange) param;
                long v = DrawingUtils.computeScrollOffset(state, false);
                // Code 2 reads the high 32 bits as float bits; code 3 and any other value read the
                // low 32 bits.
                callback.invoke(state, Float.intBitsToFloat((int) (v >> 32)));
                state.finish();
                return unit;
            }
            default: {
                PointerChange state = (PointerChange) param;
                long v = DrawingUtils.computeScrollOffset(state, false);
                callback.invoke(state, Float.intBitsToFloat((int) (v & 0xFFFFFFFFL)));
                state.finish();
                return unit;
            }
        }
    }
}

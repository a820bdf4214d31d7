package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

/**
 * A size or height callback that keeps the value it is given in an int state: the nearby list's
 * measured height (kind 5) and the trip details' spacings (kinds 14 and 15). A packed size (a long)
 * keeps its height, its low 32 bits.
 */
public final class IntStateLambda implements Action1 {
    public final Object state;
    public final byte kind;

    public IntStateLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((MutableIntState) state).setIntValue(((Number) value).intValue());
        return Unit.INSTANCE;
    }
}

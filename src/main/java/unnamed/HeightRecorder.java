package unnamed;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

/**
 * Keeps each height a card reports in the given state, which must be a mutable one.
 */
public final class HeightRecorder implements Action1 {
    public final IntState height;
    public final byte kind;

    public HeightRecorder(IntState height, byte kind) {
        this.height = height;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ((MutableIntState) this.height).setIntValue(((Integer) value).intValue());
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/**
 * Keeps each height a card reports in the given state.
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
        this.height.setIntValue(((Integer) value).intValue());
        return Unit.INSTANCE;
    }
}

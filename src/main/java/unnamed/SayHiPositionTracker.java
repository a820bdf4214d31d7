package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;

/** Tracks the follow-ETA say-hi button (kind 10): its size, which places the particles over it, is kept as the button's bounds. */
public final class SayHiPositionTracker implements Action1 {
    public final MutableValue sayHiBounds;
    public final byte kind;

    public SayHiPositionTracker(MutableValue sayHiBounds, byte kind) {
        this.sayHiBounds = sayHiBounds;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        sayHiBounds.setValue(((LayoutCoordinates) p1).getSize());
        return Unit.INSTANCE;
    }
}

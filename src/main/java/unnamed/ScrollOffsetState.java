package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;

/**
 * A scroll offset kept between 0 and maxOffset, both as float states; a scroll delta is clamped
 * against them before it is applied.
 */
public final class ScrollOffsetState {
    public final MutableFloatState offset = EffectsKt.mutableFloatStateOf(0.0f);
    public final MutableFloatState maxOffset = EffectsKt.mutableFloatStateOf(0.0f);
    /** The direction the text scrolls in; vertical until the field says otherwise. */
    public final MutableValue orientation = androidx.compose.runtime.k.g(androidx.compose.foundation.gestures.Orientation.Vertical);

    public final float getOffset() {
        return offset.getFloatValue();
    }
}

package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

/**
 * The offset of the follow-ETA say-hi particles (kind 0), 20 dp square in the card's overlay box:
 * centred across the box and over the middle of the say-hi button, which is centred under the box
 * 8 dp below it. Before the box and the button are measured, their sizes count as zero.
 */
public final class OffsetTracker implements Action1 {
    public final MutableValue sayHiBounds;
    public final MutableValue containerSize;
    public final byte kind;

    public OffsetTracker(MutableValue sayHiBounds, MutableValue containerSize, byte kind) {
        this.sayHiBounds = sayHiBounds;
        this.containerSize = containerSize;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        Density density = (Density) p1;
        Object container = containerSize.getValue();
        Object button = sayHiBounds.getValue();
        int containerWidth = container instanceof IntSize ? ((IntSize) container).getWidth() : 0;
        int containerHeight = container instanceof IntSize ? ((IntSize) container).getHeight() : 0;
        int buttonHeight = button instanceof IntSize ? ((IntSize) button).getHeight() : 0;
        float particlesPx = density.toPx(20.0F);
        int x = Math.round((containerWidth - particlesPx) / 2.0F);
        int y = Math.round(containerHeight + density.toPx(8.0F) + (buttonHeight - particlesPx) / 2.0F);
        return new IntOffset(x, y);
    }
}

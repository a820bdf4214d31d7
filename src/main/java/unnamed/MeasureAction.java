package unnamed;

import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;

/**
 * The size callback of the physics layout's box (ComposeLayoutUtils): each measured size is written
 * into the size holder, packed as width (high 32 bits) and height (low 32 bits) in pixels, which
 * the layout then reads against its minimum size. The density, minimum size and style it is built
 * with are the inputs it is remembered under.
 */
public final class MeasureAction implements Action1 {
    public final MutableValue sizeHolder;
    public final DensityScope density;
    public final float minSize;
    public final Object style;

    public MeasureAction(MutableValue sizeHolder, DensityScope density, float minSize, Object style) {
        this.sizeHolder = sizeHolder;
        this.density = density;
        this.minSize = minSize;
        this.style = style;
    }

    @Override
    public final Object invoke(Object size) {
        IntSize measured = (IntSize) size;
        this.sizeHolder.setValue(new PackedSize(((long) measured.getWidth() << 32) | (measured.getHeight() & 0xffffffffL)));
        return Unit.INSTANCE;
    }
}

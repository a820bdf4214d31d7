/*
 * Pairs a density with a fixed layout direction so that one object can serve as a layout scope.
 * Every unit conversion, plus the density and font scale values, is forwarded to the wrapped
 * density. getLayoutDirection returns the stored direction, and layout builds the measure result
 * itself after checking the size.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

public final class DensityWithLayoutDirection implements LayoutScope, DensityScope {
    public final DensityScope density;
    /**
     * Taken as given at construction; it is never derived from the density.
     */
    public final LayoutDirection layoutDirection;

    @Override
    public final long toDpSize(float f) {
        return density.toDpSize(f);
    }

    @Override
    public final float toDp(float f) {
        return density.toDp(f);
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map map, Action1 function1, Action1 function12) {
        // Negative sizes are clamped to zero before the range check. For example, -5 x 20 becomes
        // 0 x 20 and passes.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // The mask keeps only the top eight bits, so any dimension above 16777215 (24 bits) is
        // reported. For example, 16777216 sets bit 24 and fails.
        if ((-16777216 & i) != 0 || (-16777216 & i2) != 0) {
            ErrorHelper.illegalArgument("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The clamped width and height, the map and function1 go into the returned
        // SizedDrawParams.
        return new SizedDrawParams(i, i2, map, function1, (byte) 0);
    }

    @Override
    public final float fontScale() {
        return density.fontScale();
    }

    @Override
    public final boolean isFontScaleNonLinear() {
        return density.isFontScaleNonLinear();
    }

    @Override
    public final float density() {
        return density.density();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    public DensityWithLayoutDirection(DensityScope density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float toDpFromInt(int i) {
        return density.toDpFromInt(i);
    }

    @Override
    public final long toPxFromSize(long j) {
        return density.toPxFromSize(j);
    }

    @Override
    public final float toPxFromSp(long j) {
        return density.toPxFromSp(j);
    }

    @Override
    public final float toDpFromSp(long j) {
        return density.toDpFromSp(j);
    }

    @Override
    public final long toSpFromInt(int i) {
        return density.toSpFromInt(i);
    }

    @Override
    public final long toSpSize(float f) {
        return density.toSpSize(f);
    }

    @Override
    public final long toDpFromSize(long j) {
        return density.toDpFromSize(j);
    }

    @Override
    public final float toPx(float f) {
        return density.toPx(f);
    }

    @Override
    public final int roundToPx(float f) {
        return density.roundToPx(f);
    }
}

package unnamed;

/**
 * Value object for one sparkle: a color, an x and y position, a starting scale and a phase offset.
 * A size of 18.0 is not stored, but it is used as a constant in equals, hashCode and toString.
 */
public final class Sparkle {
    public final long color;
    public final float x;
    public final float y;
    public final float initialScale;
    public final float phaseOffset;

    public Sparkle(long l, float f, float f2, float f3, float f4) {
        this.color = l;
        this.x = f;
        this.y = f2;
        this.initialScale = f3;
        this.phaseOffset = f4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sparkle)) {
            return false;
        }
        Sparkle sparkle = (Sparkle) other;
        if (!Dp.isEqualValue(18.0f, 18.0f)) {
            return false;
        }
        long otherColor = sparkle.color;
        int marker = TextFieldTint.initMarker;
        // Color is compared with ColorComparator.matches and positions with Dp.isEqualValue. Scale
        // and phase use Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        return ColorComparator.matches(this.color, otherColor) && Dp.isEqualValue(this.x, sparkle.x) && Dp.isEqualValue(this.y, sparkle.y) && Float.compare(this.initialScale, sparkle.initialScale) == 0 && Float.compare(this.phaseOffset, sparkle.phaseOffset) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(18.0f) * 31;
        int marker = TextFieldTint.initMarker;
        // The hash is built as a 31-multiplier chain that starts from the hash of the fixed size,
        // folds in color, x, y and initialScale, and then adds the hash of phaseOffset.
        int combined = HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combineLong(this.color, result, 31), this.x, 31), this.y, 31), this.initialScale, 31);
        return Float.hashCode(this.phaseOffset) + combined;
    }

    @Override
    public final String toString() {
        String size = Dp.toDisplayString(18.0f);
        String color = TextFieldTint.describe(this.color);
        String x = Dp.toDisplayString(this.x);
        String y = Dp.toDisplayString(this.y);
        // The output has the form Sparkle(size=…, color=…, x=…, y=…, initialScale=…,
        // phaseOffset=…), with size and positions formatted by Dp.toDisplayString.
        StringBuilder builder = HashCombiner2.newBuilder("Sparkle(size=", size, ", color=", color, ", x=");
        HashCombiner.appendAll(builder, x, ", y=", y, ", initialScale=");
        return builder.append(this.initialScale).append(", phaseOffset=").append(this.phaseOffset).append(")").toString();
    }
}

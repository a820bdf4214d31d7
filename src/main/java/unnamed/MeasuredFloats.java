/*
 * Immutable holder of five float values, compared field by field through Dp.isEqualValue and
 * hashed from all five.
 */
package unnamed;

public final class MeasuredFloats {
    public final float d1;
    public final float d2;
    public final float first;
    public final float s1;
    public final float second;

    public MeasuredFloats(float first, float second, float s1, float d1, float d2) {
        this.first = first;
        this.second = second;
        this.s1 = s1;
        this.d1 = d1;
        this.d2 = d2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeasuredFloats)) {
            return false;
        }
        MeasuredFloats measuredFloats = (MeasuredFloats) other;
        // All five values must match, tested in constructor order and stopping at the first
        // mismatch.
        return Dp.isEqualValue(this.first, measuredFloats.first) && Dp.isEqualValue(this.second, measuredFloats.second) && Dp.isEqualValue(this.s1, measuredFloats.s1) && Dp.isEqualValue(this.d1, measuredFloats.d1) && Dp.isEqualValue(this.d2, measuredFloats.d2);
    }

    @Override
    public final int hashCode() {
        // Chains first, second, s1 and d1 in that order, passing each step's result and 31 to
        // HashCodes.addFloat, then adds the Float.hashCode of d2; the order of the chain
        // determines every hash.
        return Float.hashCode(this.d2) + HashCodes.addFloat(HashCodes.addFloat(HashCodes.addFloat(Float.hashCode(this.first) * 31, this.second, 31), this.s1, 31), this.d1, 31);
    }
}

/*
 * Wraps a transform origin stored as two floats packed into one long. Equality, hashing and the
 * text form all use the raw packed value.
 */
package unnamed;

public final class TransformOrigin {
    public static final int stable = 0;
    /**
     * Packs 0.5 into both halves.
     */
    public static final long Center = UiHelpers.packFloats(0.5f, 0.5f);
    public final long packedValue;

    public TransformOrigin(long j) {
        this.packedValue = j;
    }

    /**
     * Compares raw bits, so two origins match only when both packed halves are identical bit for
     * bit.
     */
    public static final boolean packedEquals(long j, long j2) {
        return j == j2;
    }

    public static String toPackedString(long j) {
        return JsonUtils.surround(j, "TransformOrigin(packedValue=", ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TransformOrigin) && this.packedValue == ((TransformOrigin) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toPackedString(this.packedValue);
    }
}

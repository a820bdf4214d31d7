/*
 * Immutable dx and dy pair, passed to db8 with 3 and compared and hashed by value.
 */
package unnamed;

public final class RelativeMoveTo extends db8 {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeMoveTo)) return false;

        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        if (Float.compare(dx, ((RelativeMoveTo) obj).dx) != 0) {
            return false;
        } else if (Float.compare(dy, ((RelativeMoveTo) obj).dy) != 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // dx is weighted by 31, so dx 0 with dy 1 hashes to Float.hashCode(1f), while dx 1 with dy
        // 0 hashes to that value times 31.
        return Float.hashCode(dy) + Float.hashCode(dx) * 31;
    }

    @Override
    public final String toString() {
        return "RelativeMoveTo(dx=" + dx + ", dy=" + dy + ")";
    }
}

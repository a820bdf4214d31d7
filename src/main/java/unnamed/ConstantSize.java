/*
 * Value holder for one float size; equality, hashing and text are all based on that float.
 */
package unnamed;

public final class ConstantSize {
    public final float size;

    public ConstantSize(float size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConstantSize)) return false;
        ConstantSize that = (ConstantSize) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Float.hashCode.
        return Float.compare(this.size, that.size) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size);
    }

    @Override
    public String toString() {
        return Helpers.concatFloat("ConstantSize(size=", size, ")");
    }
}

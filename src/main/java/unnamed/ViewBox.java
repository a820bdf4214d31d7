/*
 * An immutable box of four float edges with value equality, hashing and a readable string form.
 */
package unnamed;

public final class ViewBox {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public ViewBox(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewBox)) {
            return false;
        }
        ViewBox viewBox = (ViewBox) other;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        // This keeps equals consistent with Float.hashCode.
        if (Float.compare(this.left, viewBox.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, viewBox.top) != 0) {
            return false;
        }
        return Float.compare(this.right, viewBox.right) == 0
               && Float.compare(this.bottom, viewBox.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Left's hash is multiplied by 31, top and then right are folded in through combineHash,
        // and bottom's hash is added last.
        return Float.hashCode(this.bottom) + ExceptionUtils.combineHash(ExceptionUtils.combineHash(
                Float.hashCode(this.left) * 31, this.top, 31), this.right, 31);
    }

    @Override
    public final String toString() {
        return "ViewBox(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom="
                + this.bottom + ")";
    }
}

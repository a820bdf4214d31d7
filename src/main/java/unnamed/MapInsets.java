/*
 * Immutable holder of four int insets with value semantics: equals compares top, bottom, left and
 * right, hashCode mixes the same fields, and toString lists them in that order.
 */
package unnamed;

public final class MapInsets {
    public final int top;
    public final int bottom;
    public final int left;
    public final int right;

    public MapInsets(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof MapInsets)) {
            return false;
        }
        MapInsets that = (MapInsets) other;
        if (this.top != that.top) {
            return false;
        }
        if (this.bottom != that.bottom) {
            return false;
        }
        if (this.left != that.left) {
            return false;
        }
        return this.right == that.right;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order top, bottom, left, right: it starts from top's hash times
        // 31 and adds right's hash last. equals checks the same four fields, so equal insets
        // always hash alike.
        return Integer.hashCode(this.right) + HashCombiner.combine(this.left, HashCombiner.combine(this.bottom, Integer.hashCode(this.top) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "MapInsets(top=" + this.top + ", bottom=" + this.bottom + ", left=" + this.left + ", right=" + this.right + ")";
    }
}

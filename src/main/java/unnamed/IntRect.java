/*
 * Holds an integer rectangle, built from four edges or copied from an android.graphics.Rect.
 * Equality compares all four edges, and hashCode mixes the same four, so equal rectangles hash
 * alike.
 */
package unnamed;

import android.graphics.Rect;

/**
 * A rectangle in whole pixels: its left, top, right and bottom edges. Two are equal when their
 * edges are.
 */
public final class IntRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public IntRect(Rect rect) {
        this(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IntRect)) {
            return false;
        }
        IntRect other = (IntRect) obj;
        return this.left == other.left && this.top == other.top && this.right == other.right && this.bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the edges in left, top, right, bottom order with multiplier 31, so (1, 2, 3, 4)
        // gives ((31 + 2) * 31 + 3) * 31 + 4 = 31810. Overflow wraps silently.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public String toString() {
        return "IntRect(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ")";
    }
}

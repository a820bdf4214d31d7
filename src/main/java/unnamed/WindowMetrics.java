/*
 * Value object for window bounds and density. Bounds are kept as an IntRect, and getBounds builds
 * a fresh Rect on each call, so callers cannot change the stored bounds.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final IntRect bounds;
    public final float density;

    public WindowMetrics(Rect bounds, float density) {
        // The Rect constructor converts into a new IntRect, while the IntRect constructor stores
        // the given one as is.
        IntRect intRect = new IntRect(bounds);
        this.bounds = intRect;
        this.density = density;
    }

    public final Rect getBounds() {
        this.bounds.getClass();
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class currentClass = null;
        if (obj != null) {
            currentClass = obj.getClass();
        }
        // Only exact WindowMetrics instances compare equal; null yields a null class and fails
        // here.
        if (!WindowMetrics.class.equals(currentClass)) {
            return false;
        }
        obj.getClass();
        WindowMetrics metrics = (WindowMetrics)obj;
        if (!ObjectUtils.equal(this.bounds, metrics.bounds)) {
            return false;
        }
        // Density uses ==, so a NaN density never matches another instance.
        return this.density == metrics.density;
    }

    @Override
    public final int hashCode() {
        int hashCode = bounds.hashCode();
        // Bounds hash times 31, plus the density hash.
        int combinedHash = hashCode * 31;
        hashCode = Float.hashCode(this.density);
        combinedHash += hashCode;
        return combinedHash;
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
    }

    public WindowMetrics(IntRect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}

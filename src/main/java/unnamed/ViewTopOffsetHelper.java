package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Applies a requested top offset to a {@link View} relative to its laid-out position.
 */
public final class ViewTopOffsetHelper {

    public final View view;

    /**
     * layoutTop and layoutLeft must hold the view's laid-out position. Offsets are measured from
     * them, not from the current position.
     */
    public int layoutTop;
    public int layoutLeft;
    public int requestedTopOffset;

    public ViewTopOffsetHelper(View view) {
        this.view = view;
    }

    public void applyOffsets() {
        final int desiredTopOffset = requestedTopOffset;
        // Subtracts the shift already applied, so repeated calls do not add up. For example,
        // layoutTop 10, current top 15 and requested 8 moves the view by 3.
        int actualOffset = desiredTopOffset - (view.getTop() - layoutTop);
        WeakHashMap viewProperties = ViewCompatStore.viewPropertyMap;
        view.offsetTopAndBottom(actualOffset);
        // The horizontal offset is always driven back to layoutLeft.
        final int desiredLeftOffset = 0;
        actualOffset = desiredLeftOffset - (view.getLeft() - layoutLeft);
        view.offsetLeftAndRight(actualOffset);
    }

    /**
     * Set the top and bottom offset for this {@link ViewTopOffsetHelper}'s view.
     *
     * @param offset the offset in px.
     * @return true if the offset has changed
     */
    public boolean setTopOffset(int offset) {
        if (requestedTopOffset != offset) {
            requestedTopOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }
}

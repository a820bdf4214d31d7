/*
 * Answers layout questions along one axis of a RecyclerView layout manager, so the same code can
 * talk about start, end and space in either direction. Orientation 0 reads horizontal values
 * (left, right, width, horizontal paddings), and any other value reads the vertical ones. Child
 * positions add or subtract the child's margins on top of the manager's decorated bounds.
 * trackedStart and tempRect are mutable state shared across calls: the first feeds
 * getTotalSpaceChange, the second is scratch for the bounding-box queries.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class OrientationHelper {
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Integer.MIN_VALUE means nothing is recorded. Any other value is compared against the current
     * inner space by getTotalSpaceChange.
     */
    public int trackedStart;
    /**
     * Shared by both FromRect methods and overwritten on each call, so only the int they return is
     * meaningful.
     */
    public final Rect tempRect;

    /**
     * 0 selects the horizontal branches; any other byte falls to default and is treated as
     * vertical.
     */
    public final byte orientation;

    public OrientationHelper(RecyclerView.LayoutManager lm, byte orientation) {
        this.orientation = orientation;
        this.trackedStart = Integer.MIN_VALUE;
        this.tempRect = new Rect();
        this.layoutManager = lm;
    }

    /**
     * Only 0 and 1 are accepted. The null return is reached only if throwIllegalArgument returns
     * without throwing.
     */
    public static OrientationHelper create(RecyclerView.LayoutManager layoutManager, int orientation) {
        switch (orientation) {
            case 0: // horizontal
                return new OrientationHelper(layoutManager, (byte) 0);
            case 1: // vertical
                return new OrientationHelper(layoutManager, (byte) 1);
            default:
                ThrowHelper.throwIllegalArgument("invalid orientation");
                return null;
        }
    }

    /**
     * Decorated right (or bottom) edge pushed out by the matching margin. Example: decorated right
     * 300 with rightMargin 8 gives 308.
     */
    public final int getTotalMeasurement(View view) {
        switch (orientation) {
            case 0: {
                androidx.recyclerview.widget.RecyclerView.LayoutParams rcvLayoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedRight(view) + rcvLayoutParams.rightMargin;
            }
            default: {
                androidx.recyclerview.widget.RecyclerView.LayoutParams rcvLayoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedBottom(view) + rcvLayoutParams.bottomMargin;
            }
        }
    }

    /**
     * Decorated measured size plus both margins on the same axis. Example: width 100 with margins
     * 4 and 6 gives 110.
     */
    public final int getTotalMeasurementInOther(View view) {
        switch (orientation) {
            case 0: {
                androidx.recyclerview.widget.RecyclerView.LayoutParams rcvLayoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredWidth(view) + rcvLayoutParams.leftMargin + rcvLayoutParams.rightMargin;
            }
            default: {
                androidx.recyclerview.widget.RecyclerView.LayoutParams rcvLayoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredHeight(view) + rcvLayoutParams.topMargin + rcvLayoutParams.bottomMargin;
            }
        }
    }

    public final int getDecoratedEnd(View view) {
        switch (orientation) {
            case 0: {
                androidx.recyclerview.widget.RecyclerView.LayoutParams rcvLayoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredHeight(view) + rcvLayoutParams.topMargin + rcvLayoutParams.bottomMargin;
            }
            default: {
                androidx.recyclerview.widget.RecyclerView.LayoutParams rcvLayoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredWidth(view) + rcvLayoutParams.leftMargin + rcvLayoutParams.rightMargin;
            }
        }
    }

    /**
     * Decorated left (or top) minus the start margin, so the value marks where the child's margin
     * begins.
     */
    public final int getDecoratedStart(View view) {
        switch (orientation) {
            case 0: {
                androidx.recyclerview.widget.RecyclerView.LayoutParams rcvLayoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedLeft(view) - rcvLayoutParams.leftMargin;
            }
            default: {
                androidx.recyclerview.widget.RecyclerView.LayoutParams rcvLayoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedTop(view) - rcvLayoutParams.topMargin;
            }
        }
    }

    /**
     * The full width or height, with paddings included.
     */
    public final int getEnd() {
        switch (orientation) {
            case 0: {
                return this.layoutManager.getWidth();
            }
            default: {
                return this.layoutManager.getHeight();
            }
        }
    }

    /**
     * End of the usable area: full size minus the end padding. Example: width 1080 with
     * paddingRight 16 gives 1064.
     */
    public final int getEndAfterPadding() {
        switch (orientation) {
            case 0: {
                RecyclerView.LayoutManager lm = this.layoutManager;
                return lm.getWidth() - lm.getPaddingRight();
            }
            default: {
                RecyclerView.LayoutManager lm = this.layoutManager;
                return lm.getHeight() - lm.getPaddingBottom();
            }
        }
    }

    public final int getPaddingEnd() {
        switch (orientation) {
            case 0: {
                return this.layoutManager.getPaddingRight();
            }
            default: {
                return this.layoutManager.getPaddingBottom();
            }
        }
    }

    public final int getTotalSpace() {
        switch (orientation) {
            case 0: {
                return this.layoutManager.getWidthMode();
            }
            default: {
                return this.layoutManager.getHeightMode();
            }
        }
    }

    public final int getStartPadding() {
        switch (orientation) {
            case 0: {
                return this.layoutManager.getPaddingLeft();
            }
            default: {
                return this.layoutManager.getPaddingTop();
            }
        }
    }

    /**
     * Inner size between both paddings; getTotalSpaceChange compares it with trackedStart.
     */
    public final int getTotalSpaceMinusPadding() {
        switch (orientation) {
            case 0: {
                RecyclerView.LayoutManager lm = this.layoutManager;
                return lm.getWidth() - lm.getPaddingLeft() - lm.getPaddingRight();
            }
            default: {
                RecyclerView.LayoutManager lm = this.layoutManager;
                return lm.getHeight() - lm.getPaddingTop() - lm.getPaddingBottom();
            }
        }
    }

    /**
     * Returns 0 while trackedStart is unset; otherwise the growth in inner space since it was
     * recorded. Example: 1000 now and 900 recorded gives 100.
     */
    public final int getTotalSpaceChange() {
        if (Integer.MIN_VALUE == trackedStart) return 0;
        return getTotalSpaceMinusPadding() - trackedStart;
    }

    public final int getDecoratedEndFromRect(View view) {
        final Rect tempRect = this.tempRect;
        switch (orientation) {
            case 0: {
                RecyclerView.LayoutManager lm = this.layoutManager;
                // true applies the item decoration insets first, so they go through the view's
                // matrix together with its bounds.
                lm.getTransformedBoundingBox(view, true, tempRect);
                return tempRect.right;
            }
            default: {
                RecyclerView.LayoutManager lm = this.layoutManager;
                lm.getTransformedBoundingBox(view, true, tempRect);
                return tempRect.bottom;
            }
        }
    }

    public final int getDecoratedStartFromRect(View view) {
        final Rect tempRect = this.tempRect;
        switch (orientation) {
            case 0: {
                RecyclerView.LayoutManager lm = this.layoutManager;
                lm.getTransformedBoundingBox(view, true, tempRect);
                return tempRect.left;
            }
            default: {
                RecyclerView.LayoutManager lm = this.layoutManager;
                lm.getTransformedBoundingBox(view, true, tempRect);
                return tempRect.top;
            }
        }
    }

    /**
     * Moves all attached children by amount pixels along the axis; a negative amount moves them
     * left or up.
     */
    public final void offsetChildren(int amount) {
        switch (orientation) {
            case 0: {
                this.layoutManager.offsetChildrenHorizontal(amount);
                return;
            }
            default: {
                this.layoutManager.offsetChildrenVertical(amount);
                return;
            }
        }
    }
}

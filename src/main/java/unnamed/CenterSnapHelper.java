/*
 * Keeps a RecyclerView item centred. When snapToCenter runs, it finds the child whose centre is
 * closest to the middle of the padded area and smooth-scrolls by that child's signed offset.
 * Orientation helpers are created lazily and cached per layout manager, and the measuring methods
 * share them. Vertical scrolling is checked before horizontal when picking the child, but the
 * final offset covers every axis that can scroll.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper whose recyclerView field must be set before snapToCenter does anything; while it is
 * null the method returns without scrolling.
 */
public final class CenterSnapHelper extends SnapHelperBase {

    public RecyclerView recyclerView;
    public ScrollOrientationHelper verticalHelper;
    public ScrollOrientationHelper horizontalHelper;

    /**
     * Created once per helper and given this instance, so the listener and the helper share one
     * set of cached orientation helpers.
     */
    public final IdleScrollListener idleScrollListener = new IdleScrollListener(this);

    // Signed distance between the view's center and the center of the visible area
    public static int distanceToCenter(View view, ScrollOrientationHelper helper) {
        int decoratedStart = helper.getDecoratedStart(view);
        // Example: a child starting at 100 with size 200 has its centre at 200. With start padding
        // 0 and 1000 px of usable space the area centre is 500, so the result is -300: negative
        // means the child sits before the centre.
        return (helper.getTotalMeasurementInOther(view) / 2) + decoratedStart 
            - (helper.getStartPadding() + (helper.getTotalSpaceMinusPadding() / 2));
    }

    /**
     * Returns null when the layout manager has no attached children, so callers must handle a
     * missing centre view.
     */
    public static View findCenterView(RecyclerView.LayoutManager layoutManager, ScrollOrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        int startPadding = helper.getStartPadding();
        // Despite its name, this holds the absolute coordinate of the area centre (start padding
        // plus half the usable space), not a size.
        int totalSpaceMinusPadding = (helper.getTotalSpaceMinusPadding() / 2) + startPadding;
        View view = null;
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int abs = Math.abs((helper.getTotalMeasurementInOther(child) / 2) 
                + helper.getDecoratedStart(child) - totalSpaceMinusPadding);
            // Strict less-than means that when two children are equally close, the one earlier in
            // child order is kept.
            if (abs < minDistance) {
                view = child;
                minDistance = abs;
            }
        }
        return view;
    }

    /**
     * Returns {dx, dy}; an axis the layout manager cannot scroll always gets 0, so a
     * one-directional list moves along a single axis only.
     */
    public final int[] calculateDistanceToCenter(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            ScrollOrientationHelper horizontalHelper = getHorizontalHelper(layoutManager);
            distances[0] = distanceToCenter(targetView, horizontalHelper);
        } else {
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            ScrollOrientationHelper verticalHelper = getVerticalHelper(layoutManager);
            distances[1] = distanceToCenter(targetView, verticalHelper);
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    /**
     * Reuses the cached helper only while it belongs to the same layout manager; passing a
     * different manager replaces the cache, so measurements never mix managers.
     */
    public final ScrollOrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        ScrollOrientationHelper helper = this.horizontalHelper;
        if (helper != null && helper.layoutManager == layoutManager) {
            return helper;
        }
        ScrollOrientationHelper newHelper = new ScrollOrientationHelper(layoutManager, (byte) 0);
        this.horizontalHelper = newHelper;
        return newHelper;
    }

    /**
     * Same caching rule as the horizontal helper, kept in its own field so both axes can be cached
     * at once.
     */
    public final ScrollOrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        ScrollOrientationHelper helper = this.verticalHelper;
        if (helper != null && helper.layoutManager == layoutManager) {
            return helper;
        }
        ScrollOrientationHelper newHelper = new ScrollOrientationHelper(layoutManager, (byte) 1);
        this.verticalHelper = newHelper;
        return newHelper;
    }

    public final void snapToCenter() {
        RecyclerView recyclerView;
        RecyclerView.LayoutManager layoutManager;
        // Does nothing if either the RecyclerView or its layout manager is null.
        if (this.recyclerView != null 
            && (layoutManager = (recyclerView = this.recyclerView).getLayoutManager()) != null) {
            View view = null;
            if (layoutManager.canScrollVertically()) {
                view = findCenterView(layoutManager, getVerticalHelper(layoutManager));
            } else if (layoutManager.canScrollHorizontally()) {
                view = findCenterView(layoutManager, getHorizontalHelper(layoutManager));
            }
            if (view != null) {
                int[] calculateDistanceToCenter = calculateDistanceToCenter(layoutManager, view);
                int dx = calculateDistanceToCenter[0];
                // Skips smoothScrollBy when the chosen child is already exactly centred, which
                // avoids starting a zero-length scroll.
                if (dx != 0 || calculateDistanceToCenter[1] != 0) {
                    recyclerView.smoothScrollBy(dx, calculateDistanceToCenter[1]);
                }
            }
        }
    }
}

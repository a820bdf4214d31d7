/*
 * Vertical list layout manager whose smooth scrolls use a density-based speed, and whose vertical
 * scrolling also depends on scrollingEnabled.
 */
package com.calvalio.droid.shared.ui;

import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

public class TransitVerticalLinearManager extends LinearLayoutManager {

    /**
     * Defaults to true, so canScrollVertically() follows the base layout manager.
     */
    private boolean scrollingEnabled = true;

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The scroll direction comes from this layout manager, which knows where the target
        // position lies relative to the laid-out items.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int i) {
                return TransitVerticalLinearManager.this.computeScrollVectorForPosition(i);
            }

            // Scroll speed in milliseconds per pixel
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Example: at densityDpi 480 this gives 0.625 ms per pixel, so 1000 px take about
                // 625 ms; at 160 dpi it is 1.875 ms per pixel.
                return 300.0f / ((float) displayMetrics.densityDpi);
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public boolean canScrollVertically() {
        return this.scrollingEnabled && super.canScrollVertically();
    }

    protected TransitVerticalLinearManager() {
        super(null);
    }
}

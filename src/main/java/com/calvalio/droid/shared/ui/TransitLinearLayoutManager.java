/*
 * Linear layout manager whose scrolling in either direction also depends on scrollingEnabled, and
 * which turns off predictive item animations.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class TransitLinearLayoutManager extends LinearLayoutManager {

    /**
     * Starts true and nothing here changes it, so canScrollVertically() and canScrollHorizontally() defer to the superclass.
     */
    private boolean scrollingEnabled = true;

    public TransitLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollingEnabled && super.canScrollHorizontally();
    }

    public TransitLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false tells RecyclerView to skip the extra pre-layout pass used for predictive add
     * and remove animations.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}

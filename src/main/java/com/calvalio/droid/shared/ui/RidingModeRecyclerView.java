package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RidingModeRecyclerView extends TouchThroughRecyclerView {
    public RidingModeRecyclerView(Context context) {
        super(context);
    }

    public RidingModeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RidingModeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Touches above the top padding plus the scroll offset are not consumed. For example, with 200
     * px padding scrolled 50 px, touches with y below 250 pass through.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int itemHeight = getPaddingTop() + super.computeVerticalScrollOffset();
        if ((int) e.getY() < itemHeight) {
            return false;
        }
        return super.onTouchEvent(e);
    }
}

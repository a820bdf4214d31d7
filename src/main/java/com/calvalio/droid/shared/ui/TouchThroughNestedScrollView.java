package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class TouchThroughNestedScrollView extends NestedScrollView {
    /**
     * The height, from the top of the scrolled content, whose touches go through to the views
     * underneath (set by the screen, e.g. to this view's top padding); 0 until set.
     */
    private int topOffsetToIgnore;

    public TouchThroughNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTopOffsetToIgnore(int topOffsetToIgnore) {
        this.topOffsetToIgnore = topOffsetToIgnore;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A touch above the content (in the child's top padding, or within the offset to ignore, as
        // scrolled) is not kept here, so it reaches the views underneath.
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && (content == null || ev.getY() + getScrollY() < content.getTop() + content.getPaddingTop()
                || ev.getY() + getScrollY() < topOffsetToIgnore)) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}

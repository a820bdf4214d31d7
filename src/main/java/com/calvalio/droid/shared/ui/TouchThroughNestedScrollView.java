package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class TouchThroughNestedScrollView extends NestedScrollView {
    public TouchThroughNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A touch above the content (in the child's top padding, as scrolled) is not kept here, so it
        // reaches the views underneath.
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && (content == null || ev.getY() + getScrollY() < content.getTop() + content.getPaddingTop())) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}

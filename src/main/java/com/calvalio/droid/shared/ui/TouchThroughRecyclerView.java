/*
 * A recycler view that lets a touch starting on empty space, between or past its items, fall
 * through to the views beneath it, while a touch starting on an item scrolls and clicks as usual.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class TouchThroughRecyclerView extends RecyclerView {
    public TouchThroughRecyclerView(Context context) {
        super(context);
    }

    public TouchThroughRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchThroughRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A touch on no item is not kept here, so it reaches the views underneath.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && findChildViewUnder(e.getX(), e.getY()) == null) {
            // Only the down event is checked: when it is refused here, the rest of that gesture is
            // not delivered to this view.
            return false;
        }
        return super.onTouchEvent(e);
    }
}

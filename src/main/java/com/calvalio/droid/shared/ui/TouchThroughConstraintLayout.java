/*
 * A constraint layout that never claims a touch itself, so touches its children leave reach the
 * views behind it.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class TouchThroughConstraintLayout extends ConstraintLayout {
    public TouchThroughConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Declining the down event means the gesture's later events skip this view.
        return false;
    }
}

/*
 * Wraps BottomSheetBehavior with a flag that links layout to touch handling. onLayoutChild sets
 * childLaidOut after the base layout, and until then onInterceptTouchEvent returns false, so
 * touches go to the children. onTouchEvent passes events to the base behavior but returns false,
 * meaning not consumed, when it throws.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet behavior that ignores onInterceptTouchEvent until the child has been laid out once, and turns failures
 * in onTouchEvent into false.
 */
public class TouchThroughNestedBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    /**
     * Becomes true on the first layout pass and is never reset.
     */
    public boolean childLaidOut = false;

    public TouchThroughNestedBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchThroughNestedBottomSheetBehavior() {
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!childLaidOut) return false;

        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        super.onLayoutChild(parent, child, layoutDirection);
        childLaidOut = true;
        // Returning true tells CoordinatorLayout the behavior has laid out the child, so the
        // parent skips its own layout for it.
        return true;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        int y = (int) event.getY();

        if (y > 0 && y < 0) return false;

        // Any exception from the base handling is caught and reported as an unconsumed event.
        try {
            return super.onTouchEvent(parent, child, event);
        } catch (Exception e) {
            // Swallow any failure of the base touch handling
            return false;
        }
    }
}

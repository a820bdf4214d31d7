package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.SwipeRevealGestureListener;

/**
 * A row that the user drags sideways to reveal the action view under it. While the drag is locked, touches go to the
 * row as usual. Once a drag has gone past the threshold, the parent list stops intercepting the gesture.
 */
public class SwipeRevealLayout extends FrameLayout {
    public boolean isScrolling;
    /** Whether a drag must move at least one pixel before the parent is told to stop intercepting. */
    public boolean hasDragThreshold;
    public boolean lockDrag;
    /** Whether the action view under the row is revealed. */
    private boolean isOpen;
    private float downX;
    private float lastX;
    private final GestureDetector gestureDetector;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new SwipeRevealGestureListener(this));
    }

    public void setLockDrag(boolean lockDrag) {
        this.lockDrag = lockDrag;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /** Marks the row closed, its action view hidden again. */
    public void close() {
        isOpen = false;
    }

    /** How far, in pixels, the current gesture has moved sideways. */
    public static float getDragDistance(SwipeRevealLayout layout) {
        return Math.abs(layout.lastX - layout.downX);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onInterceptTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        lastX = event.getX();
        gestureDetector.onTouchEvent(event);
        return isScrolling || super.onInterceptTouchEvent(event);
    }
}

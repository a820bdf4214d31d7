/*
 * Drives a SwipeRevealLayout from GestureDetector callbacks. onDown starts each gesture by
 * clearing the layout's isScrolling and this listener's scrollHandled, and onFling and onScroll
 * mark the layout as scrolling. On a scroll, once the drag distance reaches the threshold,
 * scrollHandled latches true for the rest of the gesture and the parent is asked to stop
 * intercepting touches.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.calvalio.droid.shared.ui.SwipeRevealLayout;

public final class SwipeRevealGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SwipeRevealLayout revealLayout;
    public boolean scrollHandled;

    public SwipeRevealGestureListener(SwipeRevealLayout swipeRevealLayout) {
        this.revealLayout = swipeRevealLayout;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        motionEvent.getClass();
        this.revealLayout.isScrolling = false;
        this.scrollHandled = false;
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        motionEvent2.getClass();
        this.revealLayout.isScrolling = true;
        return false;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        motionEvent2.getClass();
        this.revealLayout.isScrolling = true;
        if (this.revealLayout.getParent() != null) {
            // The threshold is 1 with hasDragThreshold and 0 without, so without it the first
            // scroll latches at once; a layout with no parent is skipped entirely.
            if (!this.scrollHandled && SwipeRevealLayout.getDragDistance(this.revealLayout) >= (this.revealLayout.hasDragThreshold ? 1 : 0)) {
                this.scrollHandled = true;
            }
            this.revealLayout.getParent().requestDisallowInterceptTouchEvent(this.scrollHandled);
        }
        return false;
    }
}

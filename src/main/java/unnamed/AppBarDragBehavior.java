/*
 * Turns vertical touch drags on an AppBarLayout into offset changes and flings.
 * onInterceptTouchEvent decides on ACTION_DOWN whether to claim the gesture, and once a drag is
 * under way it claims moves beyond the touch slop. onTouchEvent then shifts the offset on each
 * move and swaps pointers when one lifts. On ACTION_UP it starts an OverScroller fling, which a
 * posted FlingRunnable drives. Both handlers share the drag flag, active pointer, last Y and
 * VelocityTracker, so a down must pass through interception before moves are handled. The instance
 * must also be an AppBarLayout.BaseBehavior and the view an AppBarLayout, since both are cast.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;

public abstract class AppBarDragBehavior extends HeaderBehavior {
    /**
     * Fling posted on the view; any earlier one is removed before a new fling is posted.
     */
    public FlingRunnable flingRunnable;
    /**
     * Created lazily on the first ACTION_UP that has a tracker, then reused for later flings.
     */
    public OverScroller scroller;
    public boolean isBeingDragged;
    /**
     * -1 means no pointer is tracked; it is set on a claimed down and cleared at up or cancel.
     */
    public int activePointerId;
    /**
     * Y of the last handled event, truncated to int; each move's delta is measured from it.
     */
    public int lastMotionY;
    public int touchSlop;
    /**
     * Obtained on a claimed down, then recycled and nulled at up or cancel.
     */
    public VelocityTracker velocityTracker;

    /**
     * Passing Integer.MIN_VALUE and Integer.MAX_VALUE as bounds lets the subclass setter apply the
     * offset without clamping it.
     */
    public final void scrollToUnbounded(CoordinatorLayout layout, View view, int i) {
        setTopAndBottomOffset(layout, view, i, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout layout, View view, MotionEvent event) {
        // The slop is read from ViewConfiguration only while the field is negative, so later
        // events reuse the cached value.
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(layout.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE: during a drag, a move more than touchSlop pixels from the last
        // Y takes the gesture from children, and the early return skips the tracker below.
        if (event.getActionMasked() == 2 && isBeingDragged) {
            int activePointerId = this.activePointerId;
            // No pointer is tracked, so nothing is intercepted.
            if (activePointerId == -1) {
                return false;
            }
            int findPointerIndex = event.findPointerIndex(activePointerId);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) event.getY(findPointerIndex);
            if (Math.abs(y - lastMotionY) > touchSlop) {
                lastMotionY = y;
                return true;
            }
        }
        // Action 0 is ACTION_DOWN: the pointer is reset and the drag flag is worked out afresh for
        // the new gesture.
        if (event.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) event.getX();
            int y = (int) event.getY();
            Reference n = ((AppBarLayout.BaseBehavior) this).n;
            boolean handled;
            check: {
                // A referenced view that is gone, hidden or still able to scroll up (direction -1)
                // blocks the drag; with no reference, the layout.g check alone decides.
                if (n != null) {
                    View shownView = (View) n.get();
                    if (shownView == null || !shownView.isShown() || shownView.canScrollVertically(-1)) {
                        handled = false;
                        break check;
                    }
                }
                if (layout.g(view, x, y)) {
                    handled = true;
                } else {
                    handled = false;
                }
            }
            isBeingDragged = handled;
            if (handled) {
                lastMotionY = y;
                // At ACTION_DOWN the only pointer is at index 0.
                this.activePointerId = event.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller scroller = this.scroller;
                // A fling still running is stopped and the down is claimed at once, so the user
                // catches the moving bar; this down then never reaches the tracker.
                if (scroller != null && !scroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout layout, View view, MotionEvent event) {
        // Actions: 1 is UP, 2 MOVE, 3 CANCEL and 6 POINTER_UP; consumed becomes 1 only on UP while
        // a tracker exists.
        int actionMasked = event.getActionMasked();
        int consumed ;
        check: {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    int findPointerIndex = event.findPointerIndex(this.activePointerId);
                    if (findPointerIndex == -1) {
                        return false;
                    }
                    int y = (int) event.getY(findPointerIndex);
                    // dy is positive when the finger moves up, so the bar moves up: lastMotionY
                    // 500 and y 480 give dy 20, and offset 0 becomes -20.
                    int dy = lastMotionY - y;
                    lastMotionY = y;
                    int minOffset = -((AppBarLayout) view).getDownNestedScrollRange();
                    // The lower bound is minus the down nested scroll range plus the top inset; a
                    // range of 300 and an inset of 24 allow offsets from -276 to 0.
                    int minOffsetWithInset = ((AppBarLayout) view).getTopInset() + minOffset;
                    setTopAndBottomOffset(layout, view, getTopAndBottomOffset() - dy, minOffsetWithInset, 0);
                    consumed = 0;
                    break check;
                }
                if (actionMasked != 3) {
                    if (actionMasked == 6) {
                        int newIndex;
                        // The surviving pointer is at index 1 if the lifting one is at index 0,
                        // otherwise at index 0; its Y is rounded so the next move starts from it
                        // without a jump.
                        if (event.getActionIndex() == 0) {
                            newIndex = 1;
                        } else {
                            newIndex = 0;
                        }
                        this.activePointerId = event.getPointerId(newIndex);
                        lastMotionY = (int) (event.getY(newIndex) + 0.5F);
                    }
                    consumed = 0;
                    break check;
                }
                // Cancel takes the shared reset path below without flinging.
                consumed = 0;
            } else {
                VelocityTracker tracker = this.velocityTracker;
                if (tracker != null) {
                    // The up event is added before the velocity is computed so the final motion
                    // counts; 1000 gives pixels per second.
                    tracker.addMovement(event);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    // The fling may end anywhere from minus the total scroll range up to 0; a
                    // range of 200 allows -200 to 0.
                    int minScroll = -((AppBarLayout) view).getTotalScrollRange();
                    FlingRunnable runnable = this.flingRunnable;
                    if (runnable != null) {
                        view.removeCallbacks(runnable);
                        this.flingRunnable = null;
                    }
                    OverScroller scroller = this.scroller;
                    if (scroller == null) {
                        scroller = new OverScroller(view.getContext());
                        this.scroller = scroller;
                    }
                    // Only Y moves: the fling starts at currentOffset() with the velocity rounded
                    // to int, and the X range is fixed at 0.
                    scroller.fling(0, currentOffset(), 0, Math.round(yVelocity), 0, 0, minScroll, 0);
                    // If the scroller still has movement left, the runnable is kept in
                    // flingRunnable and posted for the next animation frame; otherwise the
                    // end-of-fling calls on the behavior and view run at once.
                    if (this.scroller.computeScrollOffset()) {
                        view.postOnAnimation(this.flingRunnable = new FlingRunnable(this, layout, view, (byte) 2));
                    } else {
                        ((AppBarLayout.BaseBehavior) this).F(layout, (AppBarLayout) view);
                        if (((AppBarLayout) view).w) {
                            ((AppBarLayout) view).f(((AppBarLayout) view).g(AppBarLayout.BaseBehavior.C(layout)));
                        }
                    }
                    consumed = 1;
                } else {
                    consumed = 0;
                }
            }
            // Up and cancel end the gesture by resetting the flag, the pointer and the tracker, so
            // the next gesture needs a fresh ACTION_DOWN through interception.
            isBeingDragged = false;
            this.activePointerId = -1;
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.recycle();
                this.velocityTracker = null;
            }
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        // After up or cancel this is true only when a tracker existed; during moves it mirrors the
        // drag flag.
        return isBeingDragged || consumed != 0;
    }

    public abstract int getTopAndBottomOffset();

    public abstract int setTopAndBottomOffset(CoordinatorLayout layout, View view, int offset, int minOffset, int maxOffset);
    
    public AppBarDragBehavior() {
        super();
    }
    
    public AppBarDragBehavior(int i) {
        super(i);
    }
}

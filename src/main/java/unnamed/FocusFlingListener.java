/*
 * Gesture listener that turns a fling into a focus move; the other callbacks only return true or
 * do nothing. onFling reads the shared Splitter state: position 1 reacts to mostly horizontal
 * flings, position 2 to mostly vertical ones. A disabled state or any other position moves
 * nothing.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FocusFlingListener implements GestureDetector.OnGestureListener {
    public final Splitter state;

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        Splitter state = this.state;
        FocusHost owner = (FocusHost) state.target;
        if (!state.disabled) {
            int position = state.position;
            int i = 2;
            // Example: position 1 with velocityX -800 and velocityY 200. Since 800 > 200 and the
            // velocity is negative, moveFocus gets 2; a positive velocity would give 1.
            if (position == 1) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    int direction = velocityX > 0.0f ? 1 : i;
                    owner.owner.getFocusOwner().moveFocus(direction, false);
                    return true;
                }
            } else if (position == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                int direction = velocityY > 0.0f ? 1 : i;
                owner.owner.getFocusOwner().moveFocus(direction, false);
            }
        }
        // The fling is reported as handled even when focus did not move.
        return true;
    }

    public FocusFlingListener(Splitter state) {
        this.state = state;
    }
}

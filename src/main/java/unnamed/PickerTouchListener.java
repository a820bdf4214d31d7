/*
 * Watches touches on the avatar picker's emoji list. Each event passed to onTouchEvent goes to the
 * gesture detector, and during interception the listener records where a press began. A vertical
 * move past the threshold hides the keyboard when the picker is in full-screen search, and the
 * view's interceptTouches flag alone decides whether the list's touches are taken.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.royale.views.AvatarPickerEmojisView;
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPicker;

public final class PickerTouchListener implements RecyclerTouchListener {
    public final PickerGestureHandler gestureDetector;
    public final AvatarPickerEmojisView emojisView;

    public PickerTouchListener(PickerGestureHandler gestureDetector, AvatarPickerEmojisView emojisView) {
        this.gestureDetector = gestureDetector;
        this.emojisView = emojisView;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        e.getClass();
        this.gestureDetector.detector.onTouchEvent(e);
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        int action = e.getAction();
        AvatarPickerEmojisView view = this.emojisView;
        // Actions 0, 1 and 2 are MotionEvent's down, up and move; a down stores the start Y for
        // later move checks.
        if (action == 0) {
            view.touchStartY = e.getY();
            view.getCurrentScrollState();
        } else if (e.getAction() == 1) {
            // -1 marks that no press is in progress, which the prevY >= 0 test below relies on.
            view.touchStartY = -1.0f;
        }
        // A drag of more than 10px while the search is shown full screen
        if (!this.emojisView.interceptTouches && e.getAction() == 2) {
            float prevY = this.emojisView.touchStartY;
            // With a press at Y 400, a move to 389 passes the 10 threshold and one to 395 does
            // not.
            if (prevY >= 0.0f && Math.abs(prevY - e.getY()) > 10.0f) {
                AvatarPickerScrollCallback callback = (AvatarPickerScrollCallback) this.emojisView.getListener();
                if (callback != null) {
                    AvatarPicker x = callback.screen.avatarPicker;
                    if ((x != null) && (x.display == AvatarPicker.Display.SEARCH_FULLSCREEN)) {
                        ViewHelpers.hideKeyboard(callback.view);
                    }
                }
            }
        }
        return this.emojisView.interceptTouches;
    }
}

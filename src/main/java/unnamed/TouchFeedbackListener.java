/*
 * Touch listener whose byte variant decides how the target reacts to the standard action codes 0
 * (down), 1 (up) and 3 (cancel). Three variants only update state on their target and return
 * false, so the event keeps propagating. The default variant animates a press scale on the target
 * view and may perform its click.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.calvalio.droid.royale.views.AvatarPickerEmojisView;

public final class TouchFeedbackListener implements View.OnTouchListener {
  public final byte variant;
  public final Object target;

  public TouchFeedbackListener(Object target, byte variant) {
    this.variant = variant;
    this.target = target;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    byte variant = this.variant;
    boolean consumed = true;
    Object target = this.target;
    switch (variant) {
      case 0:
        {
          AvatarPickerViewHolder state = (AvatarPickerViewHolder) target;
          // Only a cancel (action 3) that arrives while long-pressed clears the emoji grid's
          // long-press flag; a null host is ignored.
          if (event.getAction() == 3 && state.longPressed) {
            NodeHost host = state.nodeHost;
            if (host != null) {
              ((AvatarPickerEmojisView) host.target).longPressActive = false;
            }
          }
          return false;
        }
      case 1:
        {
          ClickTracker tracker = (ClickTracker) target;
          // On each up, pressed is first cleared if the previous tap is more than 300 ms old or
          // appears to lie in the future. reset() then runs, pressed ends up true, and lastTapTime
          // becomes now, so an up 120 ms after the last one skips the clearing.
          if (event.getAction() == 1) {
            long elapsed = SystemClock.uptimeMillis() - tracker.lastTapTime;
            if (elapsed < 0L || elapsed > 300L) {
              tracker.pressed = false;
            }
            tracker.reset();
            tracker.pressed = true;
            tracker.lastTapTime = SystemClock.uptimeMillis();
          }
          return false;
        }
      case 2:
        {
          UpsellProductButton button = (UpsellProductButton) target;
          int action = event.getAction();
          // Down sets the pressed look and up or cancel clears it; other actions, such as move,
          // leave it unchanged.
          if (action != 0) {
            if (action != 1) {
              if (action == 3) {
                button.setViewPressed(false);
              }
            } else {
              button.setViewPressed(false);
            }
          } else {
            button.setViewPressed(true);
          }
          return false;
        }
      default:
        {
          View targetView = (View) target;
          if (event.getAction() == 0) {
            // On down, the view shrinks from its current scale to 0.95 around its centre over 200
            // ms and keeps that scale after the animation ends; consumed stays true, so the event
            // is consumed.
            Animation animation = new ScaleAnimation(targetView.getScaleX(), 0.95F, targetView.getScaleY(), 0.95F, 1,
                0.5F, 1, 0.5F);
            animation.setDuration(200L);
            animation.setFillAfter(true);
            targetView.startAnimation(animation);
          } else {
            if (event.getAction() == 1) {
              // On up, the view grows back from 0.95 to 1.0, and the click happens only when the
              // point lies strictly inside the bounds. At x = 0 or x equal to the width there is
              // no click, and false is returned.
              Animation animation = new ScaleAnimation(0.95F, 1.0F, 0.95F, 1.0F, 1, 0.5F, 1, 0.5F);
              animation.setDuration(200L);
              animation.setFillAfter(true);
              targetView.startAnimation(animation);
              if (event.getX() > 0.0F && event.getX() < targetView.getWidth() && event.getY() > 0.0F
                  && event.getY() < targetView.getHeight()) {
                targetView.performClick();
                return consumed;
              }
            } else if (event.getAction() == 3) {
              // On cancel, the view returns to scale 1.0 from its current scale without a click.
              Animation animation = new ScaleAnimation(targetView.getScaleX(), 1.0F, targetView.getScaleY(), 1.0F,
                  1, 0.5F, 1, 0.5F);
              animation.setDuration(200L);
              animation.setFillAfter(true);
              targetView.startAnimation(animation);
            }
            // Every non-down action except an in-bounds up ends here and returns false, leaving
            // the event to other handlers.
            consumed = false;
          }
          return consumed;
        }
    }
  }
}

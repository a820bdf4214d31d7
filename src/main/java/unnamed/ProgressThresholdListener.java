/*
 * Update listener that fires its end listener early, once the animated integer value passes 80% of
 * the given duration.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class ProgressThresholdListener implements ValueAnimator.AnimatorUpdateListener {
  public final AnimatorListenerAdapter endListener;
  public final int duration;

  public boolean triggered;

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    int progress = (Integer) animation.getAnimatedValue();
    // The long multiplication avoids int overflow. For example, with duration 1000 and progress
    // 850 the result is 85, which triggers. A duration of zero or less counts as 100%.
    int progressPercent = duration > 0 ? (int) (progress * 100L / duration) : 100;
    if (progressPercent > 80 && !triggered) {
      triggered = true;
      // The end listener gets a null animator. The triggered flag makes this fire at most once per
      // listener instance.
      endListener.onAnimationEnd(null);
    }
  }

  public ProgressThresholdListener(int duration, AnimatorListenerAdapter endListener) {
    this.duration = duration;
    this.endListener = endListener;
    this.triggered = false;
  }
}

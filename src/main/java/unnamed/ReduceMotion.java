package unnamed;

import android.animation.ValueAnimator;

/** Whether motion should be reduced: animations are turned off on the device. */
public final class ReduceMotion {
    private ReduceMotion() {
    }

    public static boolean isReduced() {
        return !ValueAnimator.areAnimatorsEnabled();
    }
}

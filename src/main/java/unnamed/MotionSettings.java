package unnamed;

import android.animation.ValueAnimator;

/**
 * Whether the user asked for reduced motion: the system's animator duration scale is off.
 */
public final class MotionSettings {
    private MotionSettings() {
    }

    public static boolean isAnimationReduced() {
        return !ValueAnimator.areAnimatorsEnabled();
    }

    public static boolean isReducedMotion() {
        return isAnimationReduced();
    }
}

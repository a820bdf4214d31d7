package unnamed;

import android.animation.ValueAnimator;

/**
 * Whether the user has asked for less motion: with the system's animator duration scale at 0 (the
 * "remove animations" setting), animators are off and optional animations are skipped.
 */
public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    public static boolean isReduceMotionEnabled() {
        return !ValueAnimator.areAnimatorsEnabled();
    }

    public static boolean isAnimationDisabled() {
        return isReduceMotionEnabled();
    }
}

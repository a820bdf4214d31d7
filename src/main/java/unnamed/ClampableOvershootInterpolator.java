package unnamed;

import android.view.animation.Interpolator;

/**
 * Runs past the end and settles back on it (an overshoot of tension 2). Clamped, it stops at the
 * end instead, for values that must not pass it, such as colours.
 */
public final class ClampableOvershootInterpolator implements Interpolator {
    private static final float TENSION = 2.0f;
    private final boolean clamped;

    public ClampableOvershootInterpolator(boolean clamped) {
        this.clamped = clamped;
    }

    @Override
    public float getInterpolation(float input) {
        float t = input - 1.0f;
        float value = t * t * ((TENSION + 1.0f) * t + TENSION) + 1.0f;
        return clamped ? Math.min(value, 1.0f) : value;
    }
}

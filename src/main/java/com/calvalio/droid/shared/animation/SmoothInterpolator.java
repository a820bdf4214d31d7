package com.calvalio.droid.shared.animation;

import android.view.animation.Interpolator;

/**
 * A smooth deceleration: quintic ease-out, (t - 1)^5 + 1, fast at first and settling gently.
 */
public final class SmoothInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        float f = t - 1.0f;
        return f * f * f * f * f + 1.0f;
    }
}

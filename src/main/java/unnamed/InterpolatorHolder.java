package unnamed;

import android.view.animation.Interpolator;

/**
 * Wraps another interpolator, so an EaseInterpolator of any kind but 0 follows its curve.
 */
public final class InterpolatorHolder {
    public final Interpolator delegate;

    public InterpolatorHolder(Interpolator delegate) {
        this.delegate = delegate;
    }
}

/*
 * Listens for animator duration scale changes and writes each new scale into the scale state of
 * the given ScaleHolder, replacing the previous value.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorDurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final ScaleHolder target;

    public AnimatorDurationScaleListener(ScaleHolder state) {
        this.target = state;
    }

    @Override // android.animation.ValueAnimator.DurationScaleChangeListener
    public final void onChanged(float scale) {
        this.target.scaleState.scale = scale;
    }
}

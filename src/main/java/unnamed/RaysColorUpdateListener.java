package unnamed;

import android.animation.ValueAnimator;

import com.calvalio.droid.shared.ui.RaysView;

/**
 * Blends the royale header's rays (the binding's state view) into each color of a running color
 * animation.
 */
public final class RaysColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TaggedPayload binding;

    public RaysColorUpdateListener(TaggedPayload binding) {
        this.binding = binding;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        RaysView raysView = (RaysView) this.binding.state;
        raysView.setColorBlend((Integer) animator.getAnimatedValue());
        raysView.refresh();
    }
}

package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/**
 * The enter animation of a screen whose transition goes from hidden (false) to shown (true): an
 * element's value runs from 0 while hidden to 1 once shown, with the given spec.
 */
public final class EnterAnimations {
    private EnterAnimations() {
    }

    public static TransitionAnimation animateFloat(StateTransition transition, AnimationSpec<?> spec, Composer composer,
            int changed) {
        float initialValue = Boolean.TRUE.equals(transition.transitionState.getCurrentState()) ? 1.0F : 0.0F;
        float targetValue = Boolean.TRUE.equals(transition.targetState) ? 1.0F : 0.0F;
        return androidx.compose.animation.core.f.k(transition, initialValue, targetValue, spec, Converters.floatConverter,
                composer, changed);
    }
}

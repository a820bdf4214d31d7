// Stand-in for Compose's InfiniteTransition.TransitionAnimationState of a Float under the name the lowered Java
// gives it: the animated value. Nothing is timed here, so it keeps its initial value.
package unnamed;

import androidx.compose.runtime.FloatState;

public final class AnimatedFloatState implements FloatState {
    public final float initialValue;
    public final float targetValue;
    public final Object animationSpec;
    public final String label;

    public AnimatedFloatState(float initialValue, float targetValue, Object animationSpec, String label) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.animationSpec = animationSpec;
        this.label = label;
    }

    @Override
    public float getFloatValue() {
        return initialValue;
    }

    @Override
    public Float getValue() {
        return getFloatValue();
    }
}

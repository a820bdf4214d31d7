/*
 * EnterTransition subclass that keeps the given TransitionData in wrapped and adds nothing else.
 */
package unnamed;

public final class WrappedState extends androidx.compose.animation.EnterTransition {
    public final androidx.compose.animation.TransitionData wrapped;

    public WrappedState(androidx.compose.animation.TransitionData defaultState) {
        this.wrapped = defaultState;
    }
}

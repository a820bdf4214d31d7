// Stand-in for androidx.compose.animation.core's animation helpers under their minified names: o
// copies a running animation's value into an animation state, m reads the duration scale of a
// coroutine context (1 when the context sets none; a scale of 0 ends animations at once).
package androidx.compose.animation.core;

import kotlin.coroutines.CoroutineContext;
import unnamed.AnimationRun;

public final class f {
    private f() {
    }

    public static void o(AnimationRun run, a.State state) {
        state.b.setValue(run.valueState.getValue());
    }

    public static float m(CoroutineContext context) {
        return 1.0f;
    }

    /** createTransitionAnimation: nothing is timed, so the animation holds the target value. */
    public static unnamed.TransitionAnimation k(unnamed.StateTransition transition, float initialValue, float targetValue,
            unnamed.AnimSpec spec, Object converter, unnamed.Composer composer, int changed) {
        return new unnamed.TransitionAnimation(initialValue, targetValue);
    }

    /** createTransitionAnimation with any other spec (a Compose animation spec, or one a lambda gives) and composer: as above. */
    public static unnamed.TransitionAnimation k(unnamed.StateTransition transition, float initialValue, float targetValue,
            Object spec, Object converter, Object composer, int changed) {
        return new unnamed.TransitionAnimation(initialValue, targetValue);
    }

    /** createTransitionAnimation of Dp values (the Dp converter): as above, with the values' dp. */
    public static unnamed.TransitionAnimation k(unnamed.StateTransition transition, unnamed.Dp initialValue,
            unnamed.Dp targetValue, Object spec, Object converter, Object composer, int changed) {
        return new unnamed.TransitionAnimation(initialValue.value, targetValue.value);
    }

    /** createTransitionAnimation of Dp values boxed as DpValue: as above, with the values' dp. */
    public static unnamed.TransitionAnimation k(unnamed.StateTransition transition, unnamed.DpValue initialValue,
            unnamed.DpValue targetValue, Object spec, Object converter, Object composer, int changed) {
        return new unnamed.TransitionAnimation(initialValue.value, targetValue.value);
    }

    /** createTransitionAnimation of Dp values in their minified form (n83): as above, the value a Dp. */
    public static unnamed.TransitionAnimation k(unnamed.StateTransition transition, unnamed.n83 initialValue,
            unnamed.n83 targetValue, Object spec, Object converter, Object composer, int changed) {
        return new unnamed.TransitionAnimation(initialValue, targetValue);
    }

    /** createTransitionAnimation of colours in their boxed form (ComposeColor, with the colour converter): as above, the value a colour. */
    public static unnamed.TransitionAnimation k(unnamed.StateTransition transition, unnamed.ComposeColor initialValue,
            unnamed.ComposeColor targetValue, Object spec, Object converter, Object composer, int changed) {
        return new unnamed.TransitionAnimation(initialValue, targetValue);
    }

    /** rememberTransition(transitionState, label): a transition from the state's current to its target state. */
    public static unnamed.StateTransition p(unnamed.StateHolderBase transitionState, String label, unnamed.Composer composer,
            int changed) {
        return new unnamed.StateTransition(new unnamed.TransitionStateHolder(transitionState.getCurrent()),
                transitionState.getTarget());
    }

    /** updateTransition(targetState, label): a transition that is at its target state (nothing is timed). */
    public static unnamed.StateTransition q(Object targetState, String label, Object composer, int changed, int defaults) {
        return new unnamed.StateTransition(new unnamed.TransitionStateHolder(targetState), targetState);
    }
}

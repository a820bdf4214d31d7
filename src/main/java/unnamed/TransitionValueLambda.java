package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Reads a transition for its derived states (the floating search bar's, the survey's): even kinds give the target
 * state, odd kinds the current segment.
 */
public final class TransitionValueLambda implements Function0 {
    public final StateTransition transition;
    public final byte kind;

    public TransitionValueLambda(StateTransition transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if ((this.kind & 1) != 0) {
            return this.transition.getSegment();
        }
        return this.transition.targetState;
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Reads the splash screen's transition for its derived states: the even kinds up to 6 and kinds 9,
 * 10, 12, 14, 16, 27 and 28 give the current segment, every other kind the target state.
 */
public final class SplashStateReader implements Function0 {
    public final StateTransition transition;
    public final byte kind;

    public SplashStateReader(StateTransition transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 9:
            case 10:
            case 12:
            case 14:
            case 16:
            case 27:
            case 28:
                return this.transition.getSegment();
            default:
                return this.transition.targetState;
        }
    }
}

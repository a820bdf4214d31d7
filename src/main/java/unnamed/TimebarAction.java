package unnamed;

import kotlin.Unit;

/**
 * The live activity card's timebar click (kind 1): remembered without keys and capturing nothing,
 * it does nothing.
 */
public final class TimebarAction implements Action {
    public final byte kind;

    public TimebarAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

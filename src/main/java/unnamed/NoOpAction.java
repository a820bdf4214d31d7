package unnamed;

import kotlin.Unit;

/** A default callback parameter's value, {}: does nothing when called; the kind names the default it stands for. */
public final class NoOpAction implements Action0 {
    public final byte kind;

    public NoOpAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

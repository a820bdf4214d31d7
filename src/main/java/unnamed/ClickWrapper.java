package unnamed;

import kotlin.Unit;

/** The remembered click handler of a clickable modifier: calls the wrapped callback; the kind names the row it serves. */
public final class ClickWrapper implements Action0 {
    public final kotlin.jvm.functions.Function0 action;
    public final byte kind;

    public ClickWrapper(kotlin.jvm.functions.Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}

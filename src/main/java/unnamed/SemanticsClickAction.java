package unnamed;

import kotlin.jvm.functions.Function0;

/** The click action a clickable element gives accessibility: it runs the element's click and reports it handled. */
public final class SemanticsClickAction implements Function0<Boolean> {
    public final ClickState state;
    public final byte kind;

    public SemanticsClickAction(ClickState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        state.onClick.invoke();
        return true;
    }
}

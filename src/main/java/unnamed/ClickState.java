package unnamed;

import kotlin.jvm.functions.Function0;

/** The state of a clickable element: what a click on it runs. */
public final class ClickState {
    public final Function0 onClick;

    public ClickState(Function0 onClick) {
        this.onClick = onClick;
    }
}

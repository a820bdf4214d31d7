package unnamed;

import kotlin.jvm.functions.Function0;

/** A modifier element that carries the action to run when its element is cleaned up (AppUiUtils.withCleanup). */
public final class ActionModifierElement implements Modifier3.Element {
    public final Function0 action;

    public ActionModifierElement(Function0 action) {
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActionModifierElement && ((ActionModifierElement) other).action == this.action;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.action);
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A toggleable element: whether it is checked, and the callback told the new state when it is
 * toggled (the callback flips it; the node does not).
 */
public final class ToggleNode {
    public boolean checked;
    public Function1 onToggle;

    public ToggleNode(boolean checked, Function1 onToggle) {
        this.checked = checked;
        this.onToggle = onToggle;
    }
}

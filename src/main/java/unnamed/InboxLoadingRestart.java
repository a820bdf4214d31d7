/*
 * Captures the modifier, the visibility flag and both flag words of one showInboxLoading call, and
 * repeats the call on the composer passed to invoke.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of ComposeUtils3.showInboxLoading: composes it again with the captured arguments. */
public final class InboxLoadingRestart implements BinaryInvoker {
    public final Modifier3 modifier;
    public final boolean visible;
    public final int changed;
    public final int defaults;

    public InboxLoadingRestart(Modifier3 modifier, boolean visible, int changed, int defaults) {
        this.modifier = modifier;
        this.visible = visible;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // Only changed gets bit 0 set, so 0 becomes 1; defaults is passed on as captured.
        ComposeUtils3.showInboxLoading(this.modifier, this.visible, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

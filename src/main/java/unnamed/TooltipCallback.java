/*
 * Keeps the six arguments of one TooltipPopup call, from position provider to tooltip content, so
 * the popup can be composed again from the same values.
 */
package unnamed;

import kotlin.Unit;

/** Restart scope of DrawingUtils.TooltipPopup: composes it again with the captured arguments. */
public final class TooltipCallback implements BinaryInvoker {
    public final PositionProvider positioner;
    public final androidx.compose.material3.j0 state;
    public final LayoutStateHolder scope;
    public final boolean focusable;
    public final MutableValue visibility;
    public final androidx.compose.runtime.internal.a tooltip;
    public final int changed;
    public final byte kind;

    public TooltipCallback(PositionProvider positioner, androidx.compose.material3.j0 state, LayoutStateHolder scope,
            boolean focusable, MutableValue visibility, androidx.compose.runtime.internal.a tooltip, int changed, byte kind) {
        this.positioner = positioner;
        this.state = state;
        this.scope = scope;
        this.focusable = focusable;
        this.visibility = visibility;
        this.tooltip = tooltip;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        // The restart repeats the creating call's arguments. Only the flags differ: they are
        // rebuilt from the saved bits with bit 0 set through spreadBits, and the composer's own
        // changed value is ignored.
        DrawingUtils.TooltipPopup(this.positioner, this.state, this.scope, this.focusable, this.visibility, this.tooltip,
                (Composer) composer, ChangedFlags.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}

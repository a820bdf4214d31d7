/*
 * Restarts PlainTooltipBox with its tooltip state, visibility holder and content, all held from
 * the call that created this block.
 */
package unnamed;

import kotlin.Unit;

/** Restart scope of DrawingUtils.PlainTooltipBox: composes it again with the captured arguments. */
public final class TooltipBoxCallback implements BinaryInvoker {
    public final androidx.compose.material3.j0 state;
    public final MutableValue visibility;
    public final androidx.compose.runtime.internal.a content;
    public final int changed;

    public TooltipBoxCallback(androidx.compose.material3.j0 state, MutableValue visibility,
            androidx.compose.runtime.internal.a content, int changed) {
        this.state = state;
        this.visibility = visibility;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        // The saved changed bits get bit 0 set before spreadBits. The integer the composer passes
        // is only unboxed and ignored.
        DrawingUtils.PlainTooltipBox(this.state, this.visibility, this.content, (Composer) composer,
                ChangedFlags.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Captures every argument of a grid layout call so the call can run again later. invoke takes the
 * composer from its first argument and calls ComposeRowAlignment.GridLayout with the stored values
 * and the stored flags. The stored changed mask gets its low bit set before going through
 * spreadBits. The second argument is ignored.
 */
package unnamed;

import kotlin.Unit;

public final class LazyGridComposable implements ComposeFunction2 {
    public final GridState source;
    public final Modifier2 modifier;
    public final androidx.compose.foundation.lazy.grid.b gridSpec;
    public final Alignment items;
    public final androidx.compose.foundation.layout.Arrangement.Vertical scrollState;
    public final HorizontalArrangement layoutState;
    public final Measurer contentPadding;
    public final boolean enabled;
    public final androidx.compose.foundation.c border;
    public final ComposableFunction content;
    public final int $changed;
    public final short flags;

    public LazyGridComposable(GridState source, Modifier2 modifier, androidx.compose.foundation.lazy.grid.b gridSpec,
            Alignment items, androidx.compose.foundation.layout.Arrangement.Vertical scrollState, HorizontalArrangement layoutState,
            Measurer contentPadding, boolean enabled, androidx.compose.foundation.c border, ComposableFunction content,
            int changed, int flags) {
        this.source = source;
        this.modifier = modifier;
        this.gridSpec = gridSpec;
        this.items = items;
        this.scrollState = scrollState;
        this.layoutState = layoutState;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.border = border;
        this.content = content;
        this.$changed = changed;
        // Narrowing to short keeps only the low 16 bits: 0x10001 becomes 1, and 0x8000 becomes
        // -32768 when it is widened back.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object input, Object extra) {
        Composer composer = (Composer) input;
        // OR-ing in 1 sets bit 0 before spreadBits, so a stored mask of 6 is passed as 7.
        int changed = ComposeUtils2.spreadBits($changed | 1);
        ComposeRowAlignment.GridLayout(source, modifier, gridSpec, items, scrollState, layoutState, contentPadding,
                enabled, border, content, composer, changed, flags);
        return Unit.INSTANCE;
    }
}

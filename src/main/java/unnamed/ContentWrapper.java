/*
 * Two-argument composable callback that stores the arguments for ActionButton.render and replays
 * them with the composer passed to invoke. The int changedFlags and selected arguments are
 * narrowed when it is built and widened again when it renders.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.text.TextStyle;

public final class ContentWrapper implements BinaryInvoker {
    public final byte changedFlags;
    public final Modifier3 shape;
    public final boolean enabled;
    public final int changed;
    public final Action1 onClick;
    public final boolean selected;
    public final InteractionSource interactionSource;
    public final int index;
    public final TextStyle colors;
    public final ColorScheme3 theme;

    public ContentWrapper(ColorScheme3 theme, Modifier3 shape, int changedFlags, boolean enabled, int index, int selected, InteractionSource interactionSource, Action1 onClick, TextStyle colors, int changed) {
        this.theme = theme;
        this.shape = shape;
        // The cast keeps only the low 8 bits, so values outside -128 to 127 wrap; for example 300
        // becomes 44.
        this.changedFlags = (byte) changedFlags;
        this.enabled = enabled;
        this.index = index;
        // Any nonzero int counts as selected, and render gets it back as exactly 1 or 0.
        this.selected = selected != 0;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 0 is forced on in changed before spreadBits; the second invoke argument only has to
        // be a non-null Integer.
        int updatedChanged = ComposeUtils2.spreadBits(this.changed | 1);
        ActionButton.render(this.theme, this.shape, this.changedFlags, this.enabled, this.index, this.selected ? 1 : 0, this.interactionSource, this.onClick, this.colors, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}

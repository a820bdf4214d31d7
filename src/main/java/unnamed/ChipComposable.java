/*
 * Deferred call that renders chips through AnimationSpecs.renderChips, using the items, modifier,
 * spacing, padding and style captured at construction.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ChipComposable implements BinaryInvoker {
    public final List items;
    public final Modifier3 modifier;
    public final float spacing;
    public final long padding;
    public final int flags;
    public final byte style;

    public ChipComposable(List items, Modifier3 modifier, float spacing, long padding, int flags, int style) {
        this.items = items;
        this.modifier = modifier;
        this.spacing = spacing;
        this.padding = padding;
        this.flags = flags;
        // Narrowed to a byte, so only the low 8 bits survive; 257 becomes 1.
        this.style = (byte) style;
    }

    @Override
    public Object invoke(Object composerObj, Object intObj) {
        // Bit 0 of the stored flags is forced on before spreading, so flags 4 are spread as 5.
        int changed = ComposeUtils2.spreadBits(this.flags | 1);
        AnimationSpecs.renderChips(this.items, this.modifier, this.spacing, padding, (ComposeContext)composerObj, changed, (int)this.style);
        return Unit.INSTANCE;
    }
}

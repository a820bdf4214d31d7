/*
 * Holds the arguments of one item call and replays them each time it is invoked. The stored values
 * plus the given Composer are passed to k.g, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;

public final class LazyItemContent implements BinaryInvoker {

    public final androidx.compose.foundation.lazy.b state;
    public final Long itemKey;
    public final Action1 modifier;
    public final Action1 colors;
    public final ItemShape shape;
    public final RangeBounds elevation;
    public final FormatContext border;
    public final LimitsSpec onClick;
    public final ItemColors content;
    public final byte flags;
    /**
     * Keeps the full int; the flags field is the same value cut to its low 8 bits.
     */
    private final int fullFlags;

    public LazyItemContent(
            androidx.compose.foundation.lazy.b state,
            Long itemKey,
            Action1 modifier,
            Action1 colors,
            ItemShape shape,
            RangeBounds elevation,
            FormatContext border,
            LimitsSpec onClick,
            ItemColors content,
            int flags) {
        this.state = state;
        this.itemKey = itemKey;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.border = border;
        this.onClick = onClick;
        this.content = content;
        this.flags = (byte) flags;
        this.fullFlags = flags;
    }

    @Override
    public final Object invoke(Object shape, Object style) {
        Composer content = (Composer) shape;
        ((Integer) style).intValue();
        // Bit 0 is forced on before spreadBits. Example: fullFlags 6 becomes 7 and is then spread.
        int updatedFlags = ComposeUtils2.spreadBits(this.fullFlags | 1);
        androidx.compose.material3.k.g(this.state, this.itemKey, this.modifier, this.colors, this.shape, this.elevation, this.border, this.onClick, this.content, content, updatedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Restart callback that draws an item again through EasingProvider.render, using the captured
 * state, content, block, first and last flags and change bits. Its first argument is the composer.
 */
package unnamed;

import kotlin.Unit;

public final class RecomposeLambda implements BinaryInvoker {
    public final ne4 content;
    public final boolean isFirst;
    public final boolean isLast;
    public final short flags;
    public final ItemState state;
    public final BinaryInvoker block;

    public RecomposeLambda(final ItemState state, final ne4 content, final BinaryInvoker block, final boolean isFirst, final boolean isLast, final int flags) {
        this.state = state;
        this.content = content;
        this.block = block;
        this.isFirst = isFirst;
        this.isLast = isLast;
        // Stored as a short, so only the low 16 bits of the int are kept.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final oy1 composer = (oy1) o;
        ((Integer) o2).intValue();
        // flags is ORed with 1 before spreadBits, so bit 0 is always set in what render receives.
        EasingProvider.render(this.state, this.content, this.block, this.isFirst, this.isLast, composer, ComposeUtils2.spreadBits(this.flags | 0x1));
        return Unit.INSTANCE;
    }
}

/*
 * Holds the arguments of one block-rendering call so it can be replayed later as a two-argument
 * function. invoke casts the first argument to a Composer, computes flags from the stored changed
 * value, and calls BitmapUtils.renderBlock with the stored fields in constructor order. It always
 * returns Unit.INSTANCE.
 */
package unnamed;

import io.intercom.android.sdk.blocks.lib.models.Block;

import kotlin.Unit;

public final class BlockComposable implements BinaryInvoker {
    public final Block block;
    public final boolean flag;
    public final ComposeInteractionSource interactionSource;
    public final long firstValue;
    public final long secondValue;
    public final Action1 action;
    public final Modifier3 modifier;
    public final int changed;

    public BlockComposable(Block block, boolean flag, ComposeInteractionSource interactionSource, long firstValue, long secondValue, Action1 action, Modifier3 modifier, int changed) {
        this.block = block;
        this.flag = flag;
        this.interactionSource = interactionSource;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        Composer changedInstance = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.changed;
        // Sets bit 0 of the stored changed flags, then passes the result through
        // ComposeUtils2.orTwo; that becomes the last argument to renderBlock.
        int iOrTwo = ComposeUtils2.orTwo(i | 1);
        Block block = this.block;
        boolean z = this.flag;
        ComposeInteractionSource composeInteractionSource = this.interactionSource;
        long j = this.firstValue;
        long j2 = this.secondValue;
        Action1 block2 = this.action;
        Modifier3 modifier = this.modifier;
        BitmapUtils.renderBlock(block, z, composeInteractionSource, j, j2, block2, modifier, changedInstance, iOrTwo);
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of one ComposeUtils2.renderBlockList call, including its three content
 * lambdas, and replays that call on the composer passed to invoke, so the block list can be
 * composed again by itself.
 */
package unnamed;

import kotlin.Unit;

/** Restart scope of ComposeUtils2.renderBlockList: composes the block list again with the captured arguments. */
public final class BlockListCallback implements BinaryInvoker {
    public final java.util.List blocks;
    public final PartContext partContext;
    public final boolean flag;
    public final androidx.compose.runtime.internal.a content;
    public final androidx.compose.runtime.internal.a content2;
    public final androidx.compose.runtime.internal.a content3;
    public final Modifier modifier;
    public final int changed;

    public BlockListCallback(java.util.List blocks, PartContext partContext, boolean flag, androidx.compose.runtime.internal.a content, androidx.compose.runtime.internal.a content2, androidx.compose.runtime.internal.a content3, Modifier modifier, int changed) {
        this.blocks = blocks;
        this.partContext = partContext;
        this.flag = flag;
        this.content = content;
        this.content2 = content2;
        this.content3 = content3;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        ComposeUtils2.renderBlockList(this.blocks, this.partContext, this.flag, this.content, this.content2, this.content3, this.modifier,
                (Composer) composer, ChangedFlags.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}

package unnamed;

import io.intercom.android.sdk.blocks.lib.models.Block;

/**
 * Card content of AppUtils2.blockContent. Inferred from that site (no file shows the body): the
 * card shows the text in the given color; the block is captured with it but nothing shows its use
 * here. kind is the merged lambda's case (1).
 */
public final class BlockCardContent implements Action3 {
    public final Block block;
    public final long color;
    public final String text;
    public final byte kind;

    public BlockCardContent(Block block, long color, String text, byte kind) {
        this.block = block;
        this.color = color;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextComposables.text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131066);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

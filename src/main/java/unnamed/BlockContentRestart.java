/*
 * Holds every argument of one AppUtils2.blockContent call so the composition can run that call
 * again when its scope restarts; invoke replays them on the composer it is handed.
 */
package unnamed;

import io.intercom.android.sdk.blocks.lib.models.Block;

import kotlin.Unit;

/** Restart block of AppUtils2.blockContent: composes it again with the captured arguments. */
public final class BlockContentRestart implements BinaryInvoker {
    public final Modifier3 modifier;
    public final Block block;
    public final long color;
    public final String text;
    public final int changed;
    public final byte kind;

    public BlockContentRestart(Modifier3 modifier, Block block, long color, String text, int changed, byte kind) {
        this.modifier = modifier;
        this.block = block;
        this.color = color;
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        AppUtils2.blockContent(this.modifier, this.block, this.color, this.text, (Composer) composer, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}

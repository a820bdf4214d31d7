package unnamed;

import android.content.Context;

import io.intercom.android.sdk.blocks.lib.models.Block;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback of a context and an Intercom block, chosen by kind. Kind 11 (AppUiUtils' "asked
 * about" card) opens the block's link in that context through the SDK's link opener, as a source
 * link is opened.
 */
public final class ContextBlockAction implements Function0<Object> {
    public final Context context;
    public final Block block;
    public final byte kind;

    public ContextBlockAction(Context context, Block block, byte kind) {
        this.context = context;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 11, the only one a site builds.
            default:
                LinkOpener.open(this.block.getUrl(), this.context, io.intercom.android.sdk.c.a().j.b(), false);
                return Unit.INSTANCE;
        }
    }
}

// Stand-in for the Intercom SDK's table item of a block list: the block it draws (ComposeUtils2.renderBlockList reads its type).
package unnamed;

import io.intercom.android.sdk.blocks.lib.models.Block;

public final class TableBlockItem extends BlockItem {
    public final Block data;

    public TableBlockItem(Block data) {
        this.data = data;
    }
}

// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.lib.Blocks, which renders a part's blocks into
// views. Here each block becomes a TextView holding its text, added to the container in order.
package io.intercom.android.sdk.blocks.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.intercom.android.sdk.blocks.lib.models.Block;

import java.util.List;

public class Blocks {
    private final Context context;

    public Blocks(Context context) {
        this.context = context;
    }

    public View createBlocks(List<Block> blocks, ViewGroup container) {
        for (Block block : blocks) {
            TextView view = new TextView(context);
            view.setText(block.getText());
            container.addView(view);
        }
        return container;
    }
}

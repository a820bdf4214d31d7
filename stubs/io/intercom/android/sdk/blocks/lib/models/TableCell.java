// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.lib.models.TableCell, a cell of a table row: the blocks it holds. A plain value.
package io.intercom.android.sdk.blocks.lib.models;

import java.util.ArrayList;
import java.util.List;

public final class TableCell {
    private final List<Block> content;

    public TableCell(List<Block> content) {
        this.content = content;
    }

    public List<Block> getContent() {
        return content;
    }

    public static final class Builder {
        private List<Block.Builder> content = new ArrayList<>();

        public Builder withContent(List<Block.Builder> content) {
            this.content = content;
            return this;
        }

        public TableCell build() {
            List<Block> builtContent = new ArrayList<>();
            for (Block.Builder block : content) {
                builtContent.add(block.build());
            }
            return new TableCell(builtContent);
        }
    }
}

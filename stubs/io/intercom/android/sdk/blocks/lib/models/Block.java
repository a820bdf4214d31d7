// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.lib.models.Block, a block of a part's content (a
// paragraph, a list, a link preview...). There is no Intercom service here, so none arrives from one; it is a plain
// value.
package io.intercom.android.sdk.blocks.lib.models;

import io.intercom.android.sdk.blocks.lib.BlockType;

import java.util.ArrayList;
import java.util.List;

public final class Block {
    private final String type;
    private final String text;
    private final String title;
    private final List<String> items;
    private final String attribution;

    public Block(String type, String text, String title, List<String> items, String attribution) {
        this.type = type;
        this.text = text;
        this.title = title;
        this.items = items;
        this.attribution = attribution;
    }

    /** The kind of block its type name stands for; null for a name of no listed kind. */
    public BlockType getType() {
        for (BlockType blockType : BlockType.values()) {
            if (blockType.getSerializedName().equals(type)) {
                return blockType;
            }
        }
        return null;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    /** The entries of a list block. */
    public List<String> getItems() {
        return items;
    }

    /** Who provides a link preview's content. */
    public String getAttribution() {
        return attribution;
    }

    private String url;
    private int width;
    private int height;

    /** An image or GIF block: its address and size in pixels. */
    public Block(String type, String url, int width, int height, String attribution) {
        this(type, null, null, null, attribution);
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    private String caption = "";
    private List<TableRow> rows = new ArrayList<>();

    /** A table block's caption; empty when it has none. */
    public String getCaption() {
        return caption;
    }

    /** A table block's rows, the header row first. */
    public List<TableRow> getRows() {
        return rows;
    }

    /** Builds a block the way a message's JSON describes one: its type name, text and, for a table, caption and rows. */
    public static final class Builder {
        private String type;
        private String text;
        private String caption = "";
        private List<TableRow.Builder> rows = new ArrayList<>();

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withText(String text) {
            this.text = text;
            return this;
        }

        public Builder withCaption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder withRows(List<TableRow.Builder> rows) {
            this.rows = rows;
            return this;
        }

        public Block build() {
            Block block = new Block(type, text, null, null, null);
            block.caption = caption;
            List<TableRow> builtRows = new ArrayList<>();
            for (TableRow.Builder row : rows) {
                builtRows.add(row.build());
            }
            block.rows = builtRows;
            return block;
        }
    }
}

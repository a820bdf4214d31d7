// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.lib.models.Block, a block of a part's content (a
// paragraph, a list, a link preview...). There is no Intercom service here, so none arrives from one; it is a plain
// value.
package io.intercom.android.sdk.blocks.lib.models;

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

    public String getType() {
        return type;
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
}

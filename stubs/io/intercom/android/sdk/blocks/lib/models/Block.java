// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.lib.models.Block, a block of a part's content. There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.blocks.lib.models;

public final class Block {
    private final String type;
    private final String text;

    public Block(String type, String text) {
        this.type = type;
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}

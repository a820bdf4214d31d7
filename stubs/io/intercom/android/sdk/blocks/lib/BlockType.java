// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.lib.BlockType, the kinds of block a part's content is made of, each with the name it has in a message's JSON.
package io.intercom.android.sdk.blocks.lib;

public enum BlockType {
    PARAGRAPH("paragraph"),
    HEADING("heading"),
    SUBHEADING("subheading"),
    TABLE("table");

    private final String serializedName;

    BlockType(String serializedName) {
        this.serializedName = serializedName;
    }

    public String getSerializedName() {
        return serializedName;
    }
}

// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.lib.models.BlockAttachment, a file attached to a
// block (its name and address). There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.blocks.lib.models;

public final class BlockAttachment {
    private final String name;
    private final String url;

    public BlockAttachment(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}

// Stand-in for the Intercom SDK: io.intercom.android.sdk.m5.home.data.SpaceItem, a row of the messenger home's spaces card by its type.
package io.intercom.android.sdk.m5.home.data;

public final class SpaceItem {
    private final SpaceItemType type;

    public SpaceItem(SpaceItemType type) {
        this.type = type;
    }

    public SpaceItemType getType() {
        return type;
    }
}

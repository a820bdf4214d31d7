// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.lib.models.ConversationRatingOption, one option
// a conversation can be rated with, by its index.
package io.intercom.android.sdk.blocks.lib.models;

public final class ConversationRatingOption {
    private final int index;

    public ConversationRatingOption(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}

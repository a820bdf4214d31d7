// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.lib.models.ConversationRating, the
// rating a user gives a conversation: the chosen option's index, a remark, and whether rating is
// blocked (its window has closed). There is no Intercom service here, so none is sent.
package io.intercom.android.sdk.blocks.lib.models;

public final class ConversationRating {
    private int ratingIndex = -1;
    private String remark;
    private boolean blockRating;

    public void setRatingIndex(int ratingIndex) {
        this.ratingIndex = ratingIndex;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBlockRating(boolean blockRating) {
        this.blockRating = blockRating;
    }
}

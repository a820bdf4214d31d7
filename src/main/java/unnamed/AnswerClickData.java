/*
 * Immutable pair of a clicked answer item and the id of the question it belongs to. Equality uses
 * the item's own equals and a null-tolerant check on the id, while the hash and text form come
 * from the item's payload, the item and the id.
 */
package unnamed;

public final class AnswerClickData {
    public final AnswerItem clickedItem;
    public final String questionId;

    public AnswerClickData(AnswerItem clickedItem, String questionId) {
        this.clickedItem = clickedItem;
        this.questionId = questionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnswerClickData)) {
            return false;
        }
        AnswerClickData data = (AnswerClickData) obj;
        return this.clickedItem.equals(data.clickedItem) && ObjectUtils.areEqual(this.questionId, data.questionId);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the payload's hash plus the question id's hash; e.g. hashes 2 and 5
        // give 67.
        int itemHash = this.clickedItem.payload.hashCode() * 31;
        return this.questionId.hashCode() + itemHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AnswerClickData(clickedItem=");
        builder.append(this.clickedItem);
        builder.append(", questionId=");
        return HashCombiner.appendClosing(builder, this.questionId, ')');
    }
}

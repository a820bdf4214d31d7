package unnamed;

/**
 * A conversation row saying this conversation was merged into another: the event's description,
 * the other conversation's id and the part's id.
 */
public final class MergedConversationRow {
    public final String description;
    public final String mergedConversationId;
    public final String partId;

    public MergedConversationRow(String description, String mergedConversationId, String partId) {
        this.description = description;
        this.mergedConversationId = mergedConversationId;
        this.partId = partId;
    }
}

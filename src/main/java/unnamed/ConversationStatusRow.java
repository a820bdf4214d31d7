package unnamed;

/**
 * A conversation row for a status change: the status, when it happened (seconds), the event's
 * plain text, the custom state's label and prefix, and the part's id.
 */
public final class ConversationStatusRow {
    public final String status;
    public final long createdAt;
    public final String eventAsPlainText;
    public final String customStateLabel;
    public final String customStatePrefix;
    public final String partId;

    public ConversationStatusRow(String status, long createdAt, String eventAsPlainText, String customStateLabel, String customStatePrefix, String partId) {
        this.status = status;
        this.createdAt = createdAt;
        this.eventAsPlainText = eventAsPlainText;
        this.customStateLabel = customStateLabel;
        this.customStatePrefix = customStatePrefix;
        this.partId = partId;
    }
}

package unnamed;

/**
 * A conversation row for a message: its data, its place in its group of parts, the sender line
 * (none for the current user's own messages) and the row's flags.
 */
public final class MessageRow {
    public final MessageData data;
    public final io.intercom.android.sdk.m5.conversation.states.GroupingPosition groupingPosition;
    public final SenderLabel senderLabel;
    public final int flags;

    public MessageRow(MessageData data, io.intercom.android.sdk.m5.conversation.states.GroupingPosition groupingPosition, SenderLabel senderLabel, int flags) {
        this.data = data;
        this.groupingPosition = groupingPosition;
        this.senderLabel = senderLabel;
        this.flags = flags;
    }
}

package unnamed;

/**
 * A conversation row for an answer from the AI agent: the part, its place in its group of parts,
 * and the sender line.
 */
public final class FinAnswerRow {
    public final io.intercom.android.sdk.models.Part part;
    public final io.intercom.android.sdk.m5.conversation.states.GroupingPosition groupingPosition;
    public final SenderLabel senderLabel;

    public FinAnswerRow(io.intercom.android.sdk.models.Part part, io.intercom.android.sdk.m5.conversation.states.GroupingPosition groupingPosition, SenderLabel senderLabel) {
        this.part = part;
        this.groupingPosition = groupingPosition;
        this.senderLabel = senderLabel;
    }
}

package unnamed;

/**
 * A conversation row for the initial message that opened the conversation.
 */
public final class InitialMessageRow {
    public final io.intercom.android.sdk.models.Part part;

    public InitialMessageRow(io.intercom.android.sdk.models.Part part) {
        this.part = part;
    }
}

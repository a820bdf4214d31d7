package unnamed;

/**
 * A conversation row for an event: its text pieces, the avatar of who made it and the part's id.
 */
public final class EventRow {
    public final java.util.List textParts;
    public final io.intercom.android.sdk.models.Avatar avatar;
    public final String partId;

    public EventRow(java.util.List textParts, io.intercom.android.sdk.models.Avatar avatar, String partId) {
        this.textParts = textParts;
        this.avatar = avatar;
        this.partId = partId;
    }
}

package unnamed;

/**
 * A message part as its row shows it: the part, whether it is the latest part shown, whether
 * someone other than the current user sent it, and the parts still sending and those that failed.
 */
public final class MessageData {
    public final io.intercom.android.sdk.models.Part part;
    public final boolean isLatestPart;
    public final boolean notFromCurrentUser;
    public final java.util.List sendingParts;
    public final java.util.List failedParts;

    public MessageData(io.intercom.android.sdk.models.Part part, boolean isLatestPart, boolean notFromCurrentUser, java.util.List sendingParts, java.util.List failedParts) {
        this.part = part;
        this.isLatestPart = isLatestPart;
        this.notFromCurrentUser = notFromCurrentUser;
        this.sendingParts = sendingParts;
        this.failedParts = failedParts;
    }
}

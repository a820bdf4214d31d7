package unnamed;

/**
 * A message the user sent that the conversation does not hold yet: its part, as it will be shown.
 */
public final class PendingMessage {
    public final io.intercom.android.sdk.models.Part part;

    public PendingMessage(io.intercom.android.sdk.models.Part part) {
        this.part = part;
    }
}

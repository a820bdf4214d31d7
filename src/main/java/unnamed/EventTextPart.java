package unnamed;

/**
 * One piece of an event's text, with its weight (none for the plain-text form).
 */
public final class EventTextPart {
    public final String text;
    public final io.intercom.android.sdk.models.Weight weight;

    public EventTextPart(String text, io.intercom.android.sdk.models.Weight weight) {
        this.text = text;
        this.weight = weight;
    }
}

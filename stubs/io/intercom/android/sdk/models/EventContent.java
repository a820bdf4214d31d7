// Stand-in for the Intercom SDK: io.intercom.android.sdk.models.EventContent, a piece of an event's text. There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.models;

public final class EventContent {
    private final String text;
    private final Weight weight;

    public EventContent(String text, Weight weight) {
        this.text = text;
        this.weight = weight;
    }

    public String getText() {
        return text;
    }

    public Weight getWeight() {
        return weight;
    }
}

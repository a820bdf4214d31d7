// Stand-in for the Intercom SDK: io.intercom.android.sdk.models.Ticket, the ticket a conversation is about. There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.models;

public final class Ticket {
    private final String id;

    public Ticket(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

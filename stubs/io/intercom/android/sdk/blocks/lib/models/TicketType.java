// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.lib.models.TicketType, a kind of
// ticket a user can file from a conversation. There is no Intercom service here, so none arrives from one.
package io.intercom.android.sdk.blocks.lib.models;

public final class TicketType {
    private final int id;
    private final String name;

    public TicketType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

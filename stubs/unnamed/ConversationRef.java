// Stands in for the Intercom SDK's reference to an open conversation that a call to action opens: its id.
package unnamed;

public final class ConversationRef {
    public final String id;

    public ConversationRef(String id) {
        this.id = id;
    }
}

// Stand-in for the Intercom SDK's inbox action that a new event sends to the inbox (its one instance).
package unnamed;

public final class InboxAction {
    public static final InboxAction INSTANCE = new InboxAction();

    private InboxAction() {
    }
}

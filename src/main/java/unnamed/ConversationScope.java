package unnamed;

/** The Intercom app settings a conversation screen is shown with. */
public interface ConversationScope {
}

package unnamed;

/** The style of a conversation row (ConversationViews.ConversationRow); no site reads a member of it. */
public final class ConversationStyle {
}

package unnamed;

/**
 * The messenger bottom-bar item that opens a new conversation; NavigationHandler's kind 1 tells it
 * apart from the other items by its type.
 */
public final class ConversationBlock extends ContentBlock {
}

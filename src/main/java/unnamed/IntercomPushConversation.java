/*
 * Immutable value grouping push messages under one conversation id and title. equals, hashCode and
 * toString all cover the same three fields. copy builds a variant that always keeps the original
 * id.
 */
package unnamed;

import java.util.List;

/**
 * Set of push messages about a conversation.
 */
public final class IntercomPushConversation {
    public final String conversationId;
    public final String conversationTitle;
    public final List messages;

    public IntercomPushConversation(String conversationId, String conversationTitle, List messages) {
        this.conversationId = conversationId;
        this.conversationTitle = conversationTitle;
        this.messages = messages;
    }

    /**
     * Bit 2 of mask keeps the original title in place of the argument, while messages always comes
     * from the argument. Example: copy(c, null, list, 2) keeps c's id and title and uses list.
     */
    public static IntercomPushConversation copy(IntercomPushConversation conversation, String conversationTitle,
            List messages, int mask) {
        String conversationId = conversation.conversationId;
        if ((mask & 2) != 0) {
            conversationTitle = conversation.conversationTitle;
        }
        return new IntercomPushConversation(conversationId, conversationTitle, messages);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IntercomPushConversation) {
                IntercomPushConversation other = (IntercomPushConversation) o;
                // Fields are dereferenced directly, so a null id, title or message list throws
                // NullPointerException here and in hashCode.
                if (conversationId.equals(other.conversationId) && conversationTitle.equals(other.conversationTitle)
                        && messages.equals(other.messages)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the id hash times 31 with the title, then adds the messages hash; it uses the
        // same fields as equals, so equal conversations hash equally.
        int result = StringHashing.combine(conversationId.hashCode() * 31, 31, conversationTitle);
        return messages.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("IntercomPushConversation(conversationId=").append(conversationId)
                .append(", conversationTitle=").append(conversationTitle).append(", messages="), messages, ')');
    }
}

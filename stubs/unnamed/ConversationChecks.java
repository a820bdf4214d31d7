// Stand-in for the Intercom SDK's conversation checks, under the name lowered Java in `unnamed` gives it: a
// conversation has started once it has any part.
package unnamed;

import io.intercom.android.sdk.models.Conversation;

public final class ConversationChecks {
    private ConversationChecks() {
    }

    public static boolean isConversationStarted(Conversation conversation) {
        return !conversation.parts().isEmpty();
    }
}

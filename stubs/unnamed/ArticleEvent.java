// Stands in for the Intercom SDK's help-center article screen event that a conversation was started
// from the article (EventDispatcher kind 6 points the article's call to action at it): the conversation.
package unnamed;

import io.intercom.android.sdk.models.Conversation;

public final class ArticleEvent {
    public final Conversation conversation;

    public ArticleEvent(Conversation conversation) {
        this.conversation = conversation;
    }
}

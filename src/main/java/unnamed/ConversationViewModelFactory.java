/*
 * Builds a conversation view model from a conversation id, launch mode, ArticleMetadata and source
 * id fixed at construction. create throws on a null modelClass but otherwise ignores it, returning
 * a new io.intercom.android.sdk.m5.conversation.m from the four stored values.
 */
package unnamed;

import io.intercom.android.sdk.m5.conversation.states.LaunchMode;

public final class ConversationViewModelFactory implements ViewModelProviderFactory {
    public final String conversationId;
    public final LaunchMode launchMode;
    public final ArticleMetadata repository;
    public final String sourceId;

    @Override
    public BaseViewModel create(Class modelClass) {
        modelClass.getClass();
        ArticleMetadata repository = this.repository;
        String sourceId = this.sourceId;
        String conversationId = this.conversationId;
        LaunchMode type = this.launchMode;
        return new io.intercom.android.sdk.m5.conversation.m(conversationId, type, 
            repository, sourceId);
    }

    public ConversationViewModelFactory(String conversationId, LaunchMode launchMode, 
            ArticleMetadata repository, String TConversationId) {
        this.conversationId = conversationId;
        this.launchMode = launchMode;
        this.repository = repository;
        // The fourth argument, named TConversationId, is stored as sourceId and passed last to the
        // model.
        this.sourceId = TConversationId;
    }
}

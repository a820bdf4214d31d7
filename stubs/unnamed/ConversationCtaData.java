// Stands in for the Intercom SDK's conversation call to action of the help center's team presence: its button, the conversation or article it opens, and where it is counted.
package unnamed;

import io.intercom.android.sdk.models.OpenMessengerResponse;

public final class ConversationCtaData {
    public final OpenMessengerResponse.NewConversationData.Cta cta;
    public final ConversationRef openConversation;
    public final ArticleMetadata article;
    public final String metricPlace;
    public final String metricContext;
    public final String metricSource;

    public ConversationCtaData(OpenMessengerResponse.NewConversationData.Cta cta, ConversationRef openConversation, ArticleMetadata article, String metricPlace, String metricContext, String metricSource) {
        this.cta = cta;
        this.openConversation = openConversation;
        this.article = article;
        this.metricPlace = metricPlace;
        this.metricContext = metricContext;
        this.metricSource = metricSource;
    }
}

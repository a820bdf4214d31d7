// Stands in for the Intercom SDK's reaction listener (io.intercom.android.sdk.conversation.ReactionListener), under the
// name the recovered code gives it: what a post's reaction row tells of the reaction picked, with where it was given,
// the part and conversation, the Intercom Api client and the metric tracker. The stand-in reaction row picks none.
package unnamed;

import io.intercom.android.sdk.metrics.MetricTracker;

public final class PostReactionListener {
    public final MetricTracker.ReactionLocation location;
    public final String partId;
    public final String conversationId;
    public final ApiClient api;
    public final MetricTracker metricTracker;

    public PostReactionListener(MetricTracker.ReactionLocation location, String partId, String conversationId, ApiClient api,
            MetricTracker metricTracker) {
        this.location = location;
        this.partId = partId;
        this.conversationId = conversationId;
        this.api = api;
        this.metricTracker = metricTracker;
    }
}

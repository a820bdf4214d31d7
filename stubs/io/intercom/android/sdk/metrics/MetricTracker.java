// Stand-in for the Intercom SDK: io.intercom.android.sdk.metrics.MetricTracker. There is no Intercom
// service here, so no metric is sent.
package io.intercom.android.sdk.metrics;

public final class MetricTracker {
    /** Where a reaction was given. */
    public enum ReactionLocation {
        IN_APP
    }

    public void clickedArticleSuggestion(String articleId) {
    }

    public void clickedExternalLinkCard() {
    }

    public void viewedNewConversation(String place) {
    }

    public void clickedNewConversation(String place, String context, String source) {
    }

    public void clickedSearchBrowseCard() {
    }
}

// Stand-in for the Intercom SDK: its help center's route to an article, under the recovered name the help center view
// model's callers give it. No messenger runs here, so a route is only the values it was made from.
package unnamed;

public final class HelpCenterRoutes {
    public final String conversationId;
    public final HelpCenterSources source;
    public final String articleId;
    public final boolean fromSearch;
    public final boolean showHeader;

    private HelpCenterRoutes(String conversationId, HelpCenterSources source, String articleId, boolean fromSearch, boolean showHeader) {
        this.conversationId = conversationId;
        this.source = source;
        this.articleId = articleId;
        this.fromSearch = fromSearch;
        this.showHeader = showHeader;
    }

    public static HelpCenterRoutes create(String conversationId, HelpCenterSources source, String articleId, boolean fromSearch, boolean showHeader) {
        return new HelpCenterRoutes(conversationId, source, articleId, fromSearch, showHeader);
    }
}

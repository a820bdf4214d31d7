/*
 * Declares suspending help-center endpoints for articles, reactions, collections and search. Each
 * takes path or query values plus a map of extra query options, and returns an ApiResult.
 */
package unnamed

interface HelpCenterApi {
  @Endpoint("articles/{articleId}")
  suspend fun getArticle(
      @PathValue("articleId") articleId: String,
      @QueryOptions options: Map<String, String>,
  ): ApiResult<ArticleResponse>

  /**
   * Sends the reaction index, article content id, auto-response flag and article source as query
   * values. The result carries no body.
   */
  @Endpoint("articles/{articleId}/react")
  suspend fun reactToArticle(
      @PathValue("articleId") articleId: String,
      @QueryValue("reaction_index") reactionIndex: Int,
      @QueryValue("article_content_id") articleContentId: String,
      @QueryValue("allow_auto_responses") allowAutoResponses: Boolean,
      @QueryValue("article_source") articleSource: String,
      @QueryOptions options: Map<String, String>,
  ): ApiResult<Unit>

  @Endpoint("help_center/collections/{id}")
  suspend fun getHelpCenterCollection(
      @PathValue("id") id: String,
      @QueryOptions options: Map<String, String>,
  ): ApiResult<HelpCenterCollectionContent>

  @Endpoint("help_center/collections")
  suspend fun getHelpCenterCollections(@QueryOptions options: Map<String, String>): ApiResult<List<HelpCenterCollection>>

  /**
   * The search phrase and the article source go as named query values alongside the extra options.
   */
  @Endpoint("help_center/search")
  suspend fun searchHelpCenter(
      @QueryValue("phrase") searchPhrase: String,
      @QueryValue("article_source") articleSource: String,
      @QueryOptions options: Map<String, String>,
  ): ApiResult<List<HelpCenterSearchResult>>
}

// Stands in for the Intercom SDK's article screen reaction (ArticleViewState's Reaction): the face a
// reader picked for a help article, None before any pick.
package unnamed;

public enum ArticleViewState$Reaction {
    None,
    Sad,
    Neutral,
    Happy
}

// Stands in for the Intercom SDK's article reaction state: the reaction the reader picked.
package unnamed;

public final class ReactionState {
    public final ArticleViewState$Reaction reaction;

    public ReactionState(ArticleViewState$Reaction reaction) {
        this.reaction = reaction;
    }
}

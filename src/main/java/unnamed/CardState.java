package unnamed;

/** The base of a state that is one of a fixed set of kinds (IdleState is the state before anything starts). */
public abstract class CardState {

    /**
     * A placeholder, as ComposeLambda kind 4 composes it again (lowered): the placeholder's content
     * runs. Nothing is drawn.
     */
    public static final void renderPlaceholder(final Modifier3 modifier, final androidx.compose.runtime.f baseline, final androidx.compose.runtime.internal.a placeholder, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1337650946);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(baseline) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(placeholder) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            placeholder.invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, i) -> {
                renderPlaceholder(modifier, baseline, placeholder, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * An end-of-ride card's own content under its title, as TripCardLambda kind 0 composes it: a
     * rating card gets its stars (TripRatingContent), a leaderboard card its ranks
     * (RouteLeaderboardContent), both with the card's action handler; other cards have none.
     */
    public static final void renderCardFooter(sydeto.java.src.EndOfRideCard card, Action1 onAction, Modifier3 modifier, Composer composer, int changed) {
        if (card instanceof sydeto.java.src.TripRatingCard) {
            com.calvalio.droid.end_of_ride_prompt.ui.TripRatingContentKt.TripRatingContent((sydeto.java.src.TripRatingCard) card, onAction, modifier, composer, changed, 0);
        } else if (card instanceof sydeto.java.src.RouteLeaderboardCard) {
            com.calvalio.droid.end_of_ride_prompt.ui.RouteLeaderboardContentKt.RouteLeaderboardContent((sydeto.java.src.RouteLeaderboardCard) card, onAction, modifier, composer, changed, 0);
        }
    }
}

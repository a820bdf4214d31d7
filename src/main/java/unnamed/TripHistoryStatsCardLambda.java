/*
 * Keeps the arguments of one trip history stats card composition, so that the composer can call
 * invoke to run TripDetailsComposables.renderStatsCard again with the same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.TripHistoryStatsCard;

/** The restart block of a trip history stats card: it composes the card again with the same arguments. */
public final class TripHistoryStatsCardLambda implements Function2 {
    public final TripHistoryStatsCard card;
    public final Action1 onAction;
    public final boolean darkMode;
    public final Modifier3 modifier;
    public final Action onClick;
    /**
     * The caller's changed flags from the composition being restarted; invoke sets bit 0 on them
     * before passing them back.
     */
    public final int changed;
    /**
     * Passed back unchanged on every restart.
     */
    public final int defaults;

    public TripHistoryStatsCardLambda(TripHistoryStatsCard card, Action1 onAction, boolean darkMode, Modifier3 modifier,
            Action onClick, int changed, int defaults) {
        this.card = card;
        this.onAction = onAction;
        this.darkMode = darkMode;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // changed | 1 sets bit 0, which the Compose runtime reads as a forced recomposition. The
        // changedFlags argument is not read.
        TripDetailsComposables.renderStatsCard(card, onAction, darkMode, modifier, onClick, (Composer) composer,
                changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

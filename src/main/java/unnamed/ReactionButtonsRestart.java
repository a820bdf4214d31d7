/*
 * Keeps the modifier, state, three click actions and changed flags of one composition, and on
 * invoke replays the call with the given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TripDetailsComposables.showReactionButtons with the arguments of its last composition. */
public final class ReactionButtonsRestart implements Function2 {
    public final Modifier3 modifier;
    public final ReactionState state;
    /**
     * The three actions are passed on in the order sad, neutral, happy, matching the
     * showReactionButtons parameters.
     */
    public final Action onSadClick;
    public final Action onNeutralClick;
    public final Action onHappyClick;
    public final int changed;
    public final byte kind;

    public ReactionButtonsRestart(Modifier3 modifier, ReactionState state, Action onSadClick, Action onNeutralClick,
            Action onHappyClick, int changed, byte kind) {
        this.modifier = modifier;
        this.state = state;
        this.onSadClick = onSadClick;
        this.onNeutralClick = onNeutralClick;
        this.onHappyClick = onHappyClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument of invoke is ignored; the flags get their lowest bit set before
        // spreadBits transforms them.
        TripDetailsComposables.showReactionButtons(modifier, state, onSadClick, onNeutralClick, onHappyClick,
                (Composer) composer, ComposeUtils2.spreadBits(changed | 1));
        return Unit.INSTANCE;
    }
}

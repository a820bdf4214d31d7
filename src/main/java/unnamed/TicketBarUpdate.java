/*
 * Captures TicketBar's arguments and incoming flags, so invoking this block with a composer calls
 * TicketBar again. Only the stored flags are passed on; invoke's second argument is not read.
 */
package unnamed;

import kotlin.Unit;

import com.calvalio.droid.route_details.RouteDetailsComposablesKt;

import sydeto.java.src.RouteDetails;

/**
 * Restart block of RouteDetailsComposablesKt.TicketBar: composes the ticket bar again with the
 * arguments and incoming flags of its last call.
 */
public final class TicketBarUpdate implements df4 {
    public final RouteDetails model;
    public final Action1 onTicketCardsUserAction;
    public final boolean useOverlayBackground;
    public final float passToolbarHeightDp;
    public final ExpansionState expansionState;
    public final Modifier3 modifier;
    /**
     * These are the flags TicketBar received on the call that built this block. Every restart
     * reuses them instead of taking flags from invoke's second argument.
     */
    public final int changed;

    public TicketBarUpdate(RouteDetails model, Action1 onTicketCardsUserAction, boolean useOverlayBackground,
            float passToolbarHeightDp, ExpansionState expansionState, Modifier3 modifier, int changed) {
        this.model = model;
        this.onTicketCardsUserAction = onTicketCardsUserAction;
        this.useOverlayBackground = useOverlayBackground;
        this.passToolbarHeightDp = passToolbarHeightDp;
        this.expansionState = expansionState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the stored flags before ChangedFlags.update turns them into the flags
        // for the new call. For stored flags 6, that is update(7).
        RouteDetailsComposablesKt.TicketBar(this.model, this.onTicketCardsUserAction, this.useOverlayBackground,
                this.passToolbarHeightDp, this.expansionState, this.modifier, (Composer) composer,
                ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}

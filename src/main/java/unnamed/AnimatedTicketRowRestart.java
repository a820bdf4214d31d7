/*
 * Keeps every argument of one AnimatedTicketRow call so the Compose runtime can redraw the ticket
 * row when its scope is invalidated; the runtime hands in only the composer it currently holds.
 */
package unnamed;

import kotlin.Unit;

import com.calvalio.droid.nearby.NearbyScreenComposables;
import com.calvalio.droid.shared.model.cpp.nearby.Nearby;

/**
 * Restart block of NearbyScreenComposables.AnimatedTicketRow: composes it again with the inputs of its last call.
 */
public final class AnimatedTicketRowRestart implements df4 {
    public final Nearby nearby;
    public final Action1 action;
    public final boolean isDarkTheme;
    public final int bottomInset;
    public final float ticketRowOffset;
    public final CornerRadii cornerRadii;
    public final Modifier3 modifier;
    /**
     * Flags of the recorded call; these, not the runtime's second argument, are what gets passed
     * back.
     */
    public final int changed;

    public AnimatedTicketRowRestart(Nearby nearby, Action1 action, boolean isDarkTheme, int bottomInset, float ticketRowOffset, CornerRadii cornerRadii, Modifier3 modifier, int changed) {
        this.nearby = nearby;
        this.action = action;
        this.isDarkTheme = isDarkTheme;
        this.bottomInset = bottomInset;
        this.ticketRowOffset = ticketRowOffset;
        this.cornerRadii = cornerRadii;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // ChangedFlags.update gets the stored flags with bit 0 set, so the rerun is forced even
        // though no argument has changed.
        NearbyScreenComposables.AnimatedTicketRow(this.nearby, this.action, this.isDarkTheme, this.bottomInset, this.ticketRowOffset, this.cornerRadii, this.modifier, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}

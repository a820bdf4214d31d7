package unnamed;

import androidx.compose.ui.unit.Density;

import sydeto.java.src.TicketRowItemComponent;

import kotlin.Unit;

/**
 * Content of RouteDetailsComposablesKt.TicketBar's animated visibility: the ticket row of the
 * component (the current ticket bar, or the last one while it animates out), lifted above the
 * navigation bar by passToolbarHeightDp. Its actions go to onTicketCardsUserAction.
 */
public final class TicketBarLambda implements ff4 {
    public final TicketRowItemComponent component;
    public final Action1 onTicketCardsUserAction;
    public final float passToolbarHeightDp;
    public final TicketRowItemComponent ticketBar;
    public final ExpansionState expansionState;
    public final Density density;
    public final boolean isDarkMode;

    public TicketBarLambda(TicketRowItemComponent component, Action1 onTicketCardsUserAction, float passToolbarHeightDp,
            TicketRowItemComponent ticketBar, ExpansionState expansionState, Density density, boolean isDarkMode) {
        this.component = component;
        this.onTicketCardsUserAction = onTicketCardsUserAction;
        this.passToolbarHeightDp = passToolbarHeightDp;
        this.ticketBar = ticketBar;
        this.expansionState = expansionState;
        this.density = density;
        this.isDarkMode = isDarkMode;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Nothing is shown before a ticket bar has ever been set.
        if (this.component != null) {
            TransitLegViewsKt.TicketRowItem(this.component, this.onTicketCardsUserAction,
                    ObjectUtils.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, this.passToolbarHeightDp),
                    this.isDarkMode);
        }
        return Unit.INSTANCE;
    }
}

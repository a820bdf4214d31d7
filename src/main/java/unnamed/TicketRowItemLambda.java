/*
 * Re-invokes a ticket row composable with the arguments captured at construction, as a callback
 * that takes a composer and an Integer. Mode 0 calls TicketRowItem and any other mode calls
 * TicketRowItemContent. Each call gets the same item, callbacks, flag, modifier and theme, plus
 * adjusted changed flags.
 */
package unnamed;

import sydeto.java.src.TicketRowItemComponent;

import kotlin.Unit;

public final class TicketRowItemLambda implements BinaryInvoker {
    public final byte mode;
    public final TicketRowItemComponent item;
    public final Action1 onAction;
    public final boolean enabled;
    public final Modifier3 modifier;
    public final Action0 consumeSeen;
    public final ButtonTheme buttonTheme;
    /**
     * Changed flags captured at construction; the Integer passed to invoke is unboxed, but these
     * stored flags are what reach the call.
     */
    public final int changed;

    public TicketRowItemLambda(TicketRowItemComponent ticketRowItemComponent, Action1 onAction, boolean enabled, Modifier3 modifier, Action0 consumeSeen, ButtonTheme buttonTheme, int changed, byte mode) {
        this.mode = mode;
        this.item = ticketRowItemComponent;
        this.onAction = onAction;
        this.enabled = enabled;
        this.modifier = modifier;
        this.consumeSeen = consumeSeen;
        this.buttonTheme = buttonTheme;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        ButtonTheme buttonTheme = this.buttonTheme;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The lowest bit is set before spreadBits, so stored flags of 6 become 7 on the
                // way in.
                TicketRowItemKt.TicketRowItem(this.item, this.onAction, this.enabled, this.modifier, this.consumeSeen, buttonTheme, composer, ComposeUtils2.spreadBits(changed | 1));
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TicketRowItemKt.TicketRowItemContent(this.item, this.onAction, this.enabled, this.modifier, this.consumeSeen, buttonTheme, composer2, ComposeUtils2.spreadBits(changed | 1));
                return unit;
        }
    }
}

/*
 * Captures one AppUiUtils.TripHistoryRow call: modifier, icon, alignment, two colours, click
 * handler and changed flags. It repeats the call with the composer given to invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/** Restart block of AppUiUtils.TripHistoryRow: composes it again with the captured arguments. */
public final class TripHistoryRowRestart implements BinaryInvoker {
    public final Modifier3 modifier;
    public final RowIcon user;
    public final androidx.compose.ui.Alignment.Horizontal horizontalAlignment;
    /**
     * contentColor and titleColor are both raw longs in adjacent positions, so swapping them in an
     * edit still compiles. Keep the row's parameter order.
     */
    public final long contentColor;
    public final long titleColor;
    public final Function0 onClick;
    public final int changed;

    public TripHistoryRowRestart(Modifier3 modifier, RowIcon user, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, long contentColor, long titleColor, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.user = user;
        this.horizontalAlignment = horizontalAlignment;
        this.contentColor = contentColor;
        this.titleColor = titleColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // The stored flags go on with bit 0 set, the bit Compose reads as a forced run.
        AppUiUtils.TripHistoryRow(this.modifier, this.user, this.horizontalAlignment, this.contentColor, this.titleColor, this.onClick, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Replays a TimePickerDialog call whenever invoked with a composer. It uses the component, colour,
 * hour, minute, dark mode flag and dismiss handler captured from that call.
 */
package unnamed;

import com.calvalio.droid.shared.compose.component.TimePickerComponentComposeKt;

import kotlin.Unit;

import sydeto.java.src.TimePickerComponent;

/** The restart block of TimePickerComponentComposeKt.TimePickerDialog: composes it again with the same arguments. */
public final class TimePickerDialogRestart implements BinaryInvoker {
    public final TimePickerComponent component;
    public final long color;
    /**
     * The hour and minute are final fields holding the values of the captured call. Every restart
     * passes those same values again.
     */
    public final int hour;
    public final int minute;
    public final boolean isDarkMode;
    public final BinaryInvoker onDismiss;
    public final int changed;

    public TimePickerDialogRestart(TimePickerComponent component, long color, int hour, int minute, boolean isDarkMode,
            BinaryInvoker onDismiss, int changed) {
        this.component = component;
        this.color = color;
        this.hour = hour;
        this.minute = minute;
        this.isDarkMode = isDarkMode;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored flags go through RecomposeFlags.updateChangedFlags with bit 0 set. Invoke's
        // second argument plays no part.
        TimePickerComponentComposeKt.TimePickerDialog(this.component, this.color, this.hour, this.minute, this.isDarkMode,
                this.onDismiss, (Composer) composer, RecomposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Captures one TimePickerComponentCompose call so that invoking with a composer runs it again. The
 * composable receives the reworked changed flags along with the defaults mask as it was.
 */
package unnamed;

import com.calvalio.droid.shared.compose.component.TimePickerComponentComposeKt;

import kotlin.Unit;

import sydeto.java.src.TimePickerComponent;

/** The restart block of TimePickerComponentCompose: composes it again with the same arguments and defaults mask. */
public final class TimePickerComponentRestart implements BinaryInvoker {
    public final TimePickerComponent component;
    public final Action1 onJourneyPlannerAction;
    public final Modifier3 modifier;
    public final ContentPadding2 contentPadding;
    public final boolean isDarkMode;
    public final Action1 onConfirm;
    public final int changed;
    /**
     * Passed back exactly as captured, unlike changed, which gets bit 0 set on each restart.
     */
    public final int defaults;

    public TimePickerComponentRestart(TimePickerComponent component, Action1 onJourneyPlannerAction, Modifier3 modifier,
            ContentPadding2 contentPadding, boolean isDarkMode, Action1 onConfirm, int changed, int defaults) {
        this.component = component;
        this.onJourneyPlannerAction = onJourneyPlannerAction;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.isDarkMode = isDarkMode;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // RecomposeFlags.updateChangedFlags receives the stored flags with bit 0 set, so 16
        // becomes 17. Invoke's second argument is not read.
        TimePickerComponentComposeKt.TimePickerComponentCompose(this.component, this.onJourneyPlannerAction,
                this.modifier, this.contentPadding, this.isDarkMode, this.onConfirm, (Composer) composer,
                RecomposeFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

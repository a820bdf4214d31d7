package unnamed;

import com.calvalio.droid.R;

import kotlin.Unit;

import sydeto.java.src.TimePickerComponent;

/**
 * The time dialog's content (kind 0), shown while its visibility flag is set: the clock picker on the state, then a
 * "Cancel" button that hands no values to the handler (the calendar keeps its time) and an "OK" button that hands it
 * the picked hour and minute; either clears the flag first. Inferred from the captures (component, dark mode, the
 * picker state, the flag that starts true, the handler, the colour), the date dialog's buttons and the handler
 * (DateTimeInputHandler kind 1 takes hour, then minute).
 */
public final class TimePickerDialogContent implements BinaryInvoker {
    public final TimePickerComponent component;
    public final boolean isDarkMode;
    public final TimePickerState state;
    public final MutableValue visible;
    public final BinaryInvoker onDismiss;
    public final long color;
    public final byte kind;

    public TimePickerDialogContent(TimePickerComponent component, boolean isDarkMode, TimePickerState state,
            MutableValue visible, BinaryInvoker onDismiss, long color, byte kind) {
        this.component = component;
        this.isDarkMode = isDarkMode;
        this.state = state;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Integer) changedArg).intValue();
        boolean execute = composer.T(changed & 1, (changed & 3) != 2);
        if (execute && (Boolean) this.visible.getValue()) {
            TimePickers.timePicker(this.state, null, this.component.getAndroidColors(), composer, 0, 6);
            kotlin.jvm.functions.Function0<Object> onCancel = () -> {
                this.visible.setValue(Boolean.FALSE);
                this.onDismiss.invoke(null, null);
                return Unit.INSTANCE;
            };
            androidx.compose.material3.a.e(onCancel, null, false, null, null, null,
                    ComposableLambdas.composableLambda(-1862128839, composer,
                            new PickerButtonLabel(StringResources.get(composer, R.string.cancel), this.color)),
                    composer, 805306368, 510);
            kotlin.jvm.functions.Function0<Object> onOk = () -> {
                this.visible.setValue(Boolean.FALSE);
                this.onDismiss.invoke(this.state.getHour(), this.state.getMinute());
                return Unit.INSTANCE;
            };
            androidx.compose.material3.a.e(onOk, null, false, null, null, null,
                    ComposableLambdas.composableLambda(-1862128838, composer,
                            new PickerButtonLabel(StringResources.get(composer, R.string.ok), this.color)),
                    composer, 805306368, 510);
        } else if (!execute) {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}

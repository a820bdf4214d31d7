package unnamed;

import com.calvalio.droid.R;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.Unit;

/**
 * The date dialog's confirm button: a text button "OK" in the picker's colour that hands the picked date's day of
 * year and year (the picker keeps UTC midnight) to the selection handler, or nulls when no date is picked. Body
 * inferred from the handler (DateTimeInputHandler kind 0 takes day of year, then year) and the dismiss button beside it.
 */
public final class ConfirmButtonContent implements BinaryInvoker {
    public final DateRangeState dateState;
    public final BinaryInvoker onSelect;
    public final long color;

    public ConfirmButtonContent(DateRangeState dateState, BinaryInvoker onSelect, long color) {
        this.dateState = dateState;
        this.onSelect = onSelect;
        this.color = color;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            kotlin.jvm.functions.Function0<Object> onClick = () -> {
                Long millis = this.dateState.selectedDateMillis;
                if (millis == null) {
                    this.onSelect.invoke(null, null);
                } else {
                    Calendar picked = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    picked.setTimeInMillis(millis);
                    this.onSelect.invoke(picked.get(Calendar.DAY_OF_YEAR), picked.get(Calendar.YEAR));
                }
                return Unit.INSTANCE;
            };
            androidx.compose.material3.a.e(onClick, null, false, null, null, null,
                    ComposableLambdas.composableLambda(-1195372447, composer,
                            new PickerButtonLabel(StringResources.get(composer, R.string.ok), this.color)),
                    composer, 805306368, 510);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The steppers either side of the time picker's date button: kind 0 goes back a day, kind 1 forward a day. A click
 * moves the calendar, reports the change and bumps the date key so the date button shows the new day. Bodies
 * inferred from the captures (calendar, change report, date key, dark mode), the date row's order (stepper, date,
 * stepper) and DateTimeInputHandler, which bumps the same key after a change.
 */
public final class CalendarStepContent implements BinaryInvoker {
    public final Calendar calendar;
    public final kotlin.jvm.functions.Function0 onDateChange;
    public final IntState dateKey;
    public final boolean isDarkMode;
    public final byte kind;

    public CalendarStepContent(Calendar calendar, kotlin.jvm.functions.Function0 onDateChange, IntState dateKey,
            boolean isDarkMode, byte kind) {
        this.calendar = calendar;
        this.onDateChange = onDateChange;
        this.dateKey = dateKey;
        this.isDarkMode = isDarkMode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            int days = this.kind == 0 ? -1 : 1;
            kotlin.jvm.functions.Function0<Object> onClick = () -> {
                this.calendar.add(Calendar.DAY_OF_YEAR, days);
                this.onDateChange.invoke();
                this.dateKey.setIntValue(this.dateKey.getIntValue() + 1);
                return Unit.INSTANCE;
            };
            long tint = Colors.ICON_TINT.asColor_vNxB06k(this.isDarkMode);
            androidx.compose.material3.a.e(onClick, null, false, null, null, null,
                    ComposableLambdas.composableLambda(this.kind == 0 ? 1340263466 : 1340263467, composer,
                            new StepIcon(tint)),
                    composer, 805306368, 510);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }

    /** The stepper's chevron in the icon tint. */
    private static final class StepIcon implements Function3 {
        private final long tint;

        StepIcon(long tint) {
            this.tint = tint;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            ComposerImpl composer = (ComposerImpl) composerArg;
            DrawInfo.drawIcon(ComposeUtils2.rememberVectorImage(composer, R.drawable.ic_chevronright24), null,
                    ModifierCompanion.empty, null, 0.0F, new ImageColorFilter(this.tint, 5), composer, 0, 56);
            return Unit.INSTANCE;
        }
    }
}

package unnamed;

import java.text.DateFormat;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The time picker's date button label: the calendar's day as a medium date in the picker's colour. It reads the date
 * key so it is composed again after a stepper or the date dialog changed the day. Inferred from the captures (colour,
 * date key, calendar) and the button it fills (it opens the date dialog).
 */
public final class DateButtonContent implements Function3 {
    public final long color;
    public final IntState dateKey;
    public final Calendar calendar;

    public DateButtonContent(long color, IntState dateKey, Calendar calendar) {
        this.color = color;
        this.dateKey = dateKey;
        this.calendar = calendar;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.T(changed & 1, (changed & 17) != 16)) {
            this.dateKey.getIntValue();
            DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
            format.setTimeZone(this.calendar.getTimeZone());
            Texts.text(format.format(this.calendar.getTime()), null, this.color, 0L, null, 0L, null, 0L, 0, true,
                    Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}

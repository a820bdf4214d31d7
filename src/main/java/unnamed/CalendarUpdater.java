package unnamed;

import java.util.Calendar;

import kotlin.Unit;

/**
 * Applies a new value to the time picker's calendar and reports the change: kind 0 a whole time in milliseconds (the
 * test text field), kind 1 the hour of day and kind 2 the minute (the wheels). Bodies inferred from the sites (which
 * value each feeds) and DateTimeInputHandler, which reports only a real change.
 */
public final class CalendarUpdater implements Action1<Object> {
    public final Calendar calendar;
    public final kotlin.jvm.functions.Function0 onDateChange;
    public final byte kind;

    public CalendarUpdater(Calendar calendar, kotlin.jvm.functions.Function0 onDateChange, byte kind) {
        this.calendar = calendar;
        this.onDateChange = onDateChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                long millis = ((Number) value).longValue();
                if (millis != this.calendar.getTimeInMillis()) {
                    this.calendar.setTimeInMillis(millis);
                    this.onDateChange.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                int field = this.kind == 1 ? Calendar.HOUR_OF_DAY : Calendar.MINUTE;
                int picked = ((Number) value).intValue();
                if (picked != this.calendar.get(field)) {
                    this.calendar.set(field, picked);
                    this.onDateChange.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

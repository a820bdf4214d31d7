package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.Unit;

import sydeto.java.src.TimePickerComponent;

/**
 * The test-only time text field's done action (kind 4): the typed text, a time as hours and minutes ("14:30"), set
 * on the shown day in the component's time zone and handed to the updater as milliseconds. Text that is no such
 * time is left unapplied. Body inferred from the captures (the shown time, the updater, the text state, the
 * component) and the updater it feeds (CalendarUpdater kind 0 takes the new time in milliseconds).
 */
public final class TextInputLambda implements Action1<Object> {
    public final long timeMillis;
    public final Action1 onUpdateState;
    public final MutableValue text;
    public final TimePickerComponent component;
    public final byte kind;

    public TextInputLambda(long timeMillis, Action1 onUpdateState, MutableValue text, TimePickerComponent component, byte kind) {
        this.timeMillis = timeMillis;
        this.onUpdateState = onUpdateState;
        this.text = text;
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        String[] parts = ((String) this.text.getValue()).trim().split(":");
        if (parts.length == 2) {
            try {
                int hour = Integer.parseInt(parts[0].trim());
                int minute = Integer.parseInt(parts[1].trim());
                if (hour >= 0 && hour <= 23 && minute >= 0 && minute <= 59) {
                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(this.component.getTimezone()));
                    calendar.setTimeInMillis(this.timeMillis);
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minute);
                    this.onUpdateState.invoke(calendar.getTimeInMillis());
                }
            } catch (NumberFormatException notATime) {
                // not a time: nothing to apply
            }
        }
        return Unit.INSTANCE;
    }
}

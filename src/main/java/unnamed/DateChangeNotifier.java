package unnamed;

import com.calvalio.droid.shared.model.cpp.UserAction;

import java.util.Calendar;

import kotlin.Unit;

import sydeto.java.src.TimePickerComponent;

/**
 * The time picker's change report (kind 3): after the calendar changed, the component's user action goes to the
 * journey planner with the picked time, in seconds since the epoch as the engine keeps times (getNowTimeSec), as
 * its parameters. Body inferred from the captures (the action handler, the component and its calendar) and the
 * other components, which hand their UserAction to the same handler.
 */
public final class DateChangeNotifier implements Action0<Object> {
    public final Action1 onAction;
    public final TimePickerComponent component;
    public final Calendar calendar;
    public final byte kind;

    public DateChangeNotifier(Action1 onAction, TimePickerComponent component, Calendar calendar, byte kind) {
        this.onAction = onAction;
        this.component = component;
        this.calendar = calendar;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        UserAction action = this.component.getUserAction();
        this.onAction.invoke(new UserAction(action.identifier,
                "{\"date\": " + this.calendar.getTimeInMillis() / 1000L + "}"));
        return Unit.INSTANCE;
    }
}

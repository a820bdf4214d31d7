/*
 * Applies a picked pair of integers to a shared Calendar and then closes the picker. The opcode
 * chooses the fields: 0 writes day-of-year and year, and any other value writes hour and minute. A
 * null argument leaves its field alone. The callback fires only when at least one field really
 * changed. In every case the int state is incremented and the open flag is set to false, so the
 * dialog closes even when nothing changed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Calendar;

import kotlin.Unit;

public final class DateTimeInputHandler implements BinaryInvoker {
    public final Function0 callback;
    public final Calendar calendar;
    public final IntState state;
    public final MutableValue open;
    public final byte opcode;

    public DateTimeInputHandler(Calendar calendar, Function0 function0, IntState intState, MutableValue mutableState, byte opcode) {
        this.callback = function0;
        this.calendar = calendar;
        this.state = intState;
        this.open = mutableState;

        this.opcode = opcode;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Integer firstValue = (Integer) first;
        Integer secondValue = (Integer) second;
        boolean changed = false;
        switch (this.opcode) {
            case 0: {
                // 6 = DAY_OF_YEAR, 1 = YEAR
                if (firstValue != null && firstValue.intValue() != this.calendar.get(6)) {
                    this.calendar.set(6, firstValue.intValue());
                    // A field is written only when its value differs, so picking the value already
                    // set neither touches the calendar nor fires the callback.
                    changed = true;
                }
                if (secondValue != null && secondValue.intValue() != this.calendar.get(1)) {
                    this.calendar.set(1, secondValue.intValue());
                    changed = true;
                }
                if (changed) {
                    this.callback.invoke();
                }
                MutableIntState mutableIntState = (MutableIntState) this.state;
                // The counter is bumped on every invocation, whether or not anything changed.
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                this.open.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                // 11 = HOUR_OF_DAY, 12 = MINUTE
                if (firstValue != null && firstValue.intValue() != this.calendar.get(11)) {
                    this.calendar.set(11, firstValue.intValue());
                    changed = true;
                }
                if (secondValue != null && secondValue.intValue() != this.calendar.get(12)) {
                    this.calendar.set(12, secondValue.intValue());
                    changed = true;
                }
                // Example: with the calendar at 9:30, invoking with (9, 45) skips the hour, sets
                // the minute to 45 and fires the callback once, while (9, 30) fires nothing.
                if (changed) {
                    this.callback.invoke();
                }
                MutableIntState mutableIntState = (MutableIntState) this.state;
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                this.open.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}

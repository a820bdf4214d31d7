/*
 * Holds the state of a time picker: hour and minute as int states, an input mode, and a fixed
 * 24-hour flag. The constructor rejects an hour outside 0..23 or a minute outside 0..59 before any
 * state is created. After that, the getters and setters read and write the state holders directly.
 */
package unnamed;

public final class TimePickerState implements TimePickerModel {
    public final IntState hour;
    public final boolean is24Hour;
    public final MutableValue inputMode;
    public final IntState minute;

    public TimePickerState(int initialHour, int initialMinute, boolean is24Hour) {
        // Example: (24, 0) fails with the hour message, and (5, 60) fails with the minute message.
        if (initialHour >= 0 && initialHour <= 23) {
            if (initialMinute >= 0 && initialMinute <= 59) {
                this.is24Hour = is24Hour;
                // The input mode starts as TimeInputMode(0).
                this.inputMode = (MutableValue) androidx.compose.runtime.k.g(new TimeInputMode(0));
                this.hour = (IntState) androidx.compose.runtime.k.d(initialHour);
                this.minute = (IntState) androidx.compose.runtime.k.d(initialMinute);
                return;
            }
            ThrowHelper.throwIllegalArgument("initialMinute should be in [0..59] range");
            // throw null makes sure the constructor cannot finish on a bad argument, even if the
            // helper were to return.
            throw null;

        } else {
            ThrowHelper.throwIllegalArgument("initialHour should in [0..23] range");
            throw null;
        }
    }


    @Override
    public int getMinute() {
        return ((MutableIntState) this.minute).getIntValue();
    }

    @Override
    public int getHour() {
        return ((MutableIntState) this.hour).getIntValue();
    }

    @Override
    public void setInputMode(int value) {
        this.inputMode.setValue(new TimeInputMode(value));
    }

    @Override
    public int getInputMode() {
        return ((TimeInputMode)this.inputMode.getValue()).value;
    }

    @Override
    public void setHour(int value) {
        ((MutableIntState) this.hour).setIntValue(value);
    }

    @Override
    public void setMinute(int value) {
        ((MutableIntState) this.minute).setIntValue(value);
    }

    @Override
    public boolean is24Hour() {
        return this.is24Hour;
    }


}

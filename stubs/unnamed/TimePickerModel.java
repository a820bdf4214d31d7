// Stand-in for Compose Material 3's TimePickerState interface under the name the re-homed state in `unnamed`
// implements: the picked hour and minute, 24-hour mode and the input mode (picker or keyboard).
package unnamed;

public interface TimePickerModel {
    int getHour();

    void setHour(int value);

    int getMinute();

    void setMinute(int value);

    boolean is24Hour();

    int getInputMode();

    void setInputMode(int value);
}

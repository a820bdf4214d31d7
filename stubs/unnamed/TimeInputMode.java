// Stand-in for Compose Material 3's TimePickerDisplayMode (a value class over an int: 0 picker, 1 keyboard input)
// under the name the re-homed time picker state in `unnamed` boxes it by.
package unnamed;

public final class TimeInputMode {
    public final int value;

    public TimeInputMode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeInputMode && ((TimeInputMode) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}

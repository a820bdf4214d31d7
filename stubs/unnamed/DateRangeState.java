// Stand-in for Compose Material 3's DatePickerStateImpl under the name the re-homed code in `unnamed` gives
// it, as its saver restores it: the selected date and the displayed month (UTC milliseconds, null when
// unset), the year range, the display mode (0 picker, 1 input), the selectable dates and the locale.
package unnamed;

import java.util.Locale;

public final class DateRangeState {
    public Long selectedDateMillis;
    public Long displayedMonthMillis;
    public final RangeBounds yearRange;
    public int displayMode;
    public final DateSelection selectableDates;
    public final Locale locale;

    public DateRangeState(Long selectedDateMillis, Long displayedMonthMillis, RangeBounds yearRange, int displayMode, DateSelection selectableDates, Locale locale) {
        this.selectedDateMillis = selectedDateMillis;
        this.displayedMonthMillis = displayedMonthMillis;
        this.yearRange = yearRange;
        this.displayMode = displayMode;
        this.selectableDates = selectableDates;
        this.locale = locale;
    }
}

/*
 * Supplies one header cell per weekday for a calendar grid, rotated so the grid starts on a chosen
 * first day. A position becomes a Calendar day-of-week value by adding firstDayOfWeek and wrapping
 * past daysInWeek. getView writes that value into the shared calendar, then reads a narrow label
 * in the view's locale and a long name in the default locale for the content description.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvalio.droid.R;

import java.util.Calendar;
import java.util.Locale;

public final class DayOfWeekAdapter extends BaseAdapter {
    public final Calendar calendar = CalendarUtils.newCalendar(null);
    /**
     * Calendar field 7 is DAY_OF_WEEK, so this is the largest day-of-week value, which is also the
     * column count.
     */
    public final int daysInWeek = calendar.getMaximum(7);
    public final int firstDayOfWeek;

    public DayOfWeekAdapter() {
        firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    @Override
    public final int getCount() {
        return daysInWeek;
    }

    @Override
    public final Object getItem(int position) {
        int daysInWeek = this.daysInWeek;
        if (position >= daysInWeek) {
            return null;
        }
        // Example with firstDayOfWeek 2 and 7 days: position 0 gives 2, and position 6 gives 8,
        // which wraps to 1.
        int day = position + firstDayOfWeek;
        return day > daysInWeek ? day - daysInWeek : day;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (convertView == null) {
            textView = (TextView) SharedHelpers.inflate(parent, R.layout.mtrl_calendar_day_of_week, parent, false);
        }
        int day = position + firstDayOfWeek;
        int daysInWeek = this.daysInWeek;
        int dayOfWeek = day > daysInWeek ? day - daysInWeek : day;
        Object[] args = new Object[1];
        Calendar calendar = this.calendar;
        // The one calendar is changed on every call, so both names must be read right after this
        // set and before another view is bound.
        calendar.set(7, dayOfWeek);
        textView.setText(calendar.getDisplayName(7, 4, textView.getResources().getConfiguration().locale));
        String string = parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header);
        args[0] = calendar.getDisplayName(7, 2, Locale.getDefault());
        textView.setContentDescription(String.format(string, args));
        return textView;
    }

    /**
     * The calendar and daysInWeek initializers still run here; only the start day differs from the
     * no-argument constructor.
     */
    public DayOfWeekAdapter(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }
}

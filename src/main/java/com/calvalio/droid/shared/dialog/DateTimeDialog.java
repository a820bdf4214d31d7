/*
 * Lets the user choose between now, a chosen date and time, and an arrive-by time, keeping the
 * chosen moment in one Calendar. The date and time buttons open platform pickers whose results
 * return through onDateSet and onTimeSet, which update the Calendar and the button labels. setDate
 * and setArriveByDefault decide the initial spinner position and must be called before the view is
 * created. Pressing OK reports null for now, or otherwise the Calendar's time with an arrive-by
 * flag.
 */
package com.calvalio.droid.shared.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.calvalio.droid.R;

import java.util.Calendar;
import java.util.Date;

public class DateTimeDialog extends BaseDialogFragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private DateTimeListener listener;
    @BindView(R.id.picker_type)
    Spinner typePicker;
    @BindView(R.id.picker_date)
    Button datePicker;
    @BindView(R.id.picker_time)
    Button timePicker;

    /**
     * Starts at the current time; setDate, the picker callbacks and selecting position 0 overwrite
     * it.
     */
    private Calendar calendar = Calendar.getInstance();
    private boolean hasExplicitDate;
    private boolean arriveByDefault;

    public DateTimeDialog() {
        super(R.layout.date_time_picker, R.string.date_time);
    }

    private void updateDisplayedDateTime() {
        Context context = datePicker.getContext();

        if (context != null) {
            // Labels use the device's locale-dependent long date format and time format.
            String date = DateFormat.getLongDateFormat(context).format(calendar.getTime());
            String time = DateFormat.getTimeFormat(context).format(calendar.getTime());

            datePicker.setText(date);
            timePicker.setText(time);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        androidx.appcompat.app.AlertDialog.Builder builder = super.buildDialogBuilder(savedInstanceState);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            if (listener != null && typePicker != null) {
                // Position 0 means "now", 2 means "arrive by"
                int position = typePicker.getSelectedItemPosition();
                if (position == 0) {
                    listener.onDateTimeSelected(null, false);
                } else {
                    // Position 1 reports the chosen time with arriveBy false; position 2 reports
                    // it with arriveBy true.
                    listener.onDateTimeSelected(calendar.getTime(), position == 2);
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, null);

        return builder.create();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // Picking a date while the spinner says now moves it to position 1; otherwise OK would
        // still report null and ignore the pick.
        if (typePicker.getSelectedItemPosition() == 0) {
            typePicker.setSelection(1);
        }

        updateDisplayedDateTime();
    }

    @OnClick({R.id.picker_date, R.id.picker_time})
    public void onDateTimeClick(View view) {
        Context context = new ContextThemeWrapper(getActivity(), R.style.TimeDateDialogStyle);
        if (view == datePicker) {
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // Calendar months and DatePickerDialog months are both zero-based, so the values pass
            // through unchanged; the result arrives in onDateSet because this dialog is the
            // listener.
            new DatePickerDialog(context, R.style.TimeDateDialogStyle, this, year, month, day).show();
        } else if (view == timePicker) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // The 24-hour flag follows the device setting.
            new TimePickerDialog(context, R.style.TimeDateDialogStyle, this, hour, minute, DateFormat.is24HourFormat(context)).show();
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds are zeroed, so a picked 14:30 becomes 14:30:00; milliseconds are left as they
        // were.
        calendar.set(Calendar.SECOND, 0);

        if (typePicker.getSelectedItemPosition() == 0) {
            typePicker.setSelection(1);
        }


        updateDisplayedDateTime();
    }

    @OnItemSelected(R.id.picker_type)
    public void onTypeSelected(int position) {
        // Choosing now resets the Calendar to the current time so the labels show it.
        if (position == 0) {
            calendar.setTime(new Date());
            updateDisplayedDateTime();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // arriveByDefault wins over an explicit date: arrive-by gives position 2, a date alone
        // gives 1, and neither gives 0.
        typePicker.setSelection(arriveByDefault ? 2 : (hasExplicitDate ? 1 : 0));
        updateDisplayedDateTime();
    }

    public void setListener(DateTimeListener listener) {
        this.listener = listener;
    }

    public void setArriveByDefault(boolean arriveByDefault) {
        this.arriveByDefault = arriveByDefault;
    }

    public void setDate(Date date) {
        // A null date changes nothing, leaving the Calendar at the current time and the spinner
        // defaulting to now.
        if (date != null) {
            calendar.setTime(date);
            hasExplicitDate = true;
        }
    }

    public interface DateTimeListener {

        void onDateTimeSelected(Date date, boolean arriveBy);
    }
}

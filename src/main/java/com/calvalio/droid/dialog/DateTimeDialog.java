/*
 * Lets the user pick the current time, a chosen date and time, or an arrive-by time, and reports
 * the choice to a DateTimeListener when the dialog closes. One Calendar holds the working value.
 * setDateTime seeds it, the date and time picker callbacks change fields of it, selecting spinner
 * item 0 resets it to now, and updateLabels shows it on the two buttons. setArriveBy and
 * setDateTime must be called before the view is created, because onViewCreated reads them once to
 * choose the starting spinner item.
 */
package com.calvalio.droid.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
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
    @BindView(R.id.picker_type)
    protected Spinner typePicker;
    @BindView(R.id.picker_date)
    protected Button datePicker;
    @BindView(R.id.picker_time)
    protected Button timePicker;

    /**
     * Shared by the pickers, the button labels and the result; it starts at the moment the dialog
     * object is built.
     */
    private Calendar calendar = Calendar.getInstance();
    private DateTimeListener listener;
    /**
     * Becomes true only when setDateTime gets a non-null date.
     */
    private boolean dateSet;
    /**
     * Only affects the starting spinner item; the flag sent to the listener comes from the spinner
     * position at dismissal.
     */
    private boolean arriveBy;

    public interface DateTimeListener {
        void onDateTimeSet(Date date, boolean arriveBy);
    }

    public void setListener(DateTimeListener listener) {
        this.listener = listener;
    }

    public void setArriveBy(boolean arriveBy) {
        this.arriveBy = arriveBy;
    }

    public DateTimeDialog() {
        super(R.layout.date_time_picker, R.string.date_time);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
       // Both buttons only close the dialog; the result is delivered from onDismiss.
       final android.content.DialogInterface.OnClickListener ok = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };

        return super.createDialogBuilder(savedInstanceState)
                .a(R.string.ok, ok)
                .b(R.string.cancel, ok)
                .b();
    }

    public void setDateTime(Date date) {
        // A null date is ignored, so the calendar keeps its construction time and dateSet stays
        // false.
        if (date != null) {
            this.calendar.setTime(date);
            this.dateSet = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // arriveBy wins over dateSet. For example, setDateTime(d) with arriveBy false starts on
        // item 1, and with arriveBy true starts on item 2.
        this.typePicker.setSelection(this.arriveBy ? 2 : this.dateSet ? 1 : 0);
        this.updateLabels();
    }

    @Override
    public void e() {
        super.e();
        // The instanceof check guards the cast; with any other dialog type no button is
        // recoloured.
        if (super.getDialog() instanceof AlertDialog) {
            int color = ContextCompat.getColor(super.j(), R.color.secondary_text_color);
            ((AlertDialog) super.getDialog())
                    .getButton(-2)
                    .setTextColor(color);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Both a listener and a bound spinner are needed; if either is null, the dismissal reports
        // nothing.
        if (this.listener != null && this.typePicker != null) {
            // Item 0 reports no date; item 2 sets the flag passed to the listener.
            int position = this.typePicker.getSelectedItemPosition();
            if (position == 0) {
                this.listener.onDateTimeSet(null, false);
            } else {
                // Items 1 and 2 report the whole calendar time, including seconds carried over
                // from its initial value.
                this.listener.onDateTimeSet(this.calendar.getTime(), position == 2);
            }
        }
    }

    @OnClick({R.id.picker_date, R.id.picker_time})
    public void onDateTimeClick(View button) {
        Context context = new ContextThemeWrapper(super.k(), R.style.DialogStyle);
        // The buttons are told apart by identity against the bound fields, so a click from any
        // other view opens nothing.
        if (button == this.datePicker) {
            int year = this.calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so it passes
            // through unchanged.
            int month = this.calendar.get(Calendar.MONTH);
            int day = this.calendar.get(Calendar.DAY_OF_MONTH);

            new DatePickerDialog(context, R.style.DialogStyle, this, year, month, day).show();
        } else if (button == this.timePicker) {
            int hour = this.calendar.get(Calendar.HOUR_OF_DAY);
            int min = this.calendar.get(Calendar.MINUTE);

            new TimePickerDialog(context, R.style.DialogStyle, this, hour, min, DateFormat.is24HourFormat(context)).show();
        }
    }

    @OnItemSelected(R.id.picker_type)
    public void onTypeSelected(int i) {
        // Only item 0 resets the calendar to now; items 1 and 2 keep the date and time already
        // chosen.
        if (i == 0) {
            this.calendar.setTime(new Date());
            this.updateLabels();
        }
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        this.calendar.set(Calendar.HOUR_OF_DAY, hour);
        this.calendar.set(Calendar.MINUTE, minute);

        // On item 0, a new time would be dropped at dismissal, so the spinner moves to item 1,
        // which does not reset the calendar.
        if (this.typePicker.getSelectedItemPosition() == 0) {
            this.typePicker.setSelection(1);
        }

        this.updateLabels();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        this.calendar.set(Calendar.YEAR, year);
        this.calendar.set(Calendar.MONTH, month);
        this.calendar.set(Calendar.DAY_OF_MONTH, day);

        // Same rule as in onTimeSet, so a newly picked date is reported.
        if (this.typePicker.getSelectedItemPosition() == 0) {
            this.typePicker.setSelection(1);
        }

        this.updateLabels();
    }

    private void updateLabels() {
        Context context = this.datePicker.getContext();
        // The labels use the device's locale formats: a long date on one button and the time on
        // the other.
        if (context != null) {
            String date = DateFormat.getLongDateFormat(context).format(this.calendar.getTime());
            String time = DateFormat.getTimeFormat(context).format(this.calendar.getTime());
            this.datePicker.setText(date);
            this.timePicker.setText(time);
        }
    }
}

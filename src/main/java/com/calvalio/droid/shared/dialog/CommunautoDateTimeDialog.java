/*
 * Shows two pickers for a reservation start and end inside a range given by setDateRange, tints
 * them with a chosen color, and hands both values to a DateRangeListener when the reserve button
 * is pressed. setDateRange and setSelectedColor must be called before the view is created, because
 * onViewCreated copies minDate, maxDate and the color into the pickers.
 */
package com.calvalio.droid.shared.dialog;

import a.g.e.b_2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.HorizontalDatePicker;

import java.util.Calendar;

public class CommunautoDateTimeDialog extends BaseDialogFragment implements DialogInterface.OnClickListener {

    private DateRangeListener listener;
    @BindView(R.id.start_time)
    HorizontalDatePicker startTime;
    @BindView(R.id.end_time)
    HorizontalDatePicker endTime;
    @BindView(R.id.until)
    TextView until;

    /**
     * 0 means unset; onViewCreated then replaces it with the value b_2.a returns for
     * R.color.transit_green.
     */
    private int selectedColor = 0;
    private Calendar calendar =Calendar.getInstance();
    private long minDate;
    private long maxDate;

    public CommunautoDateTimeDialog() {
        super(R.layout.communauto_date_time_picker, R.string.reserve_vehicle_from);
    }

    public void setDateRange(long minDate, long maxDate) {
        calendar.setTimeInMillis(minDate);
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onRangeSelected(startTime.getValue(), endTime.getValue());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        androidx.appcompat.app.d_2.a_2 builder = super.buildDialogBuilder(savedInstanceState);
        builder.c(R.string.reserve_vehicle, this);
        builder.a(R.string.cancel, (dialog, which) -> {});
        return builder.a();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() instanceof androidx.appcompat.app.d_2) {
            ((androidx.appcompat.app.d_2) getDialog()).b(Dialog.BUTTON_POSITIVE).setTextColor(selectedColor);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (selectedColor == 0) {
            selectedColor = b_2.a(getContext(), R.color.transit_green);
        }

        startTime.setMinDate(minDate);
        startTime.setMaxDate(maxDate);
        startTime.setSelectedBackgroundColor(selectedColor);
        // The reservation must end at least 30 minutes after it starts
        startTime.setOnValueChangedListener((picker, oldVal, newVal) -> endTime.setMinDate(newVal + (30 * 60 * 1000)));

        endTime.setSelectedBackgroundColor(selectedColor);
        // The initial end minimum is one hour (3,600,000 ms) after minDate; once the start
        // changes, the listener above resets it to 30 minutes (1,800,000 ms) after the new start.
        endTime.setMinDate(minDate + (60 * 60 * 1000));
        endTime.setMaxDate(maxDate);

        String utilText = formatAvailableDate(maxDate);
        // Lowercases the first character so the text reads correctly inside the
        // vehicle_available_until sentence; substring(0, 1) expects a non-empty string.
        utilText = utilText.substring(0, 1).toLowerCase() + utilText.substring(1);
        until.setText(super.getString(R.string.vehicle_available_until, utilText));
    }

    public void setListener(DateRangeListener listener) {
        this.listener = listener;
    }

    private String formatAvailableDate(long zeroHour) {
        // Both timestamps are divided by 86,400,000 ms to get whole UTC day numbers. E.g. with now
        // on day 100 and maxDate on day 101 the difference is 1, so a relative string is used; day
        // 102 differs by 2 and gets an absolute date with time and abbreviated month. Past dates
        // also count as soon.
        int dayNumber = (int) (zeroHour / 86400000L);
        boolean isSoon = dayNumber - (int) (System.currentTimeMillis() / 86400000L) < 2;

        return isSoon
            ? DateUtils.getRelativeDateTimeString(getActivity(), zeroHour, DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_NO_YEAR).toString()
            : DateUtils.formatDateTime(getContext(), zeroHour, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH);
    }

    public interface DateRangeListener {

        void onRangeSelected(long startTime, long endTime);
    }
}

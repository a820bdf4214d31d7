/*
 * Lets the user choose a start and an end time for a vehicle reservation within a given range, and
 * passes both to DateTimeListener when the reserve button is clicked. setTimeRange must run before
 * the views are created, because onViewCreated reads minTime and maxTime to bound both pickers.
 * Changing the start pushes the earliest allowed end forward. The cancel button does nothing
 * beyond closing.
 */
package com.calvalio.droid.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.HorizontalDatePicker;

import java.util.Calendar;

public class CommunautoDateTimeDialog extends BaseDialogFragment implements DialogInterface.OnClickListener {
	public interface DateTimeListener {
		void onDateTimeSelected(long start, long end);
	}

	private long minTime, maxTime;
	/**
	 * The default colour for the selected picker background and the reserve button, unless
	 * setSelectedColor replaces it.
	 */
	private int selectedColor = 0xff30b566;
	private Calendar calendar = Calendar.getInstance();
	private CommunautoDateTimeDialog.DateTimeListener listener;

	@BindView(R.id.start_time) protected HorizontalDatePicker startTime;
	@BindView(R.id.end_time) protected HorizontalDatePicker endTime;
	@BindView(R.id.until) protected TextView until;

	public CommunautoDateTimeDialog() {
		super(R.layout.communauto_date_time_picker, R.string.reserve_vehicle_from);
	}

	public void setSelectedColor(int selectedColor) {
		this.selectedColor = selectedColor;
	}

	public void setListener(DateTimeListener listener) {
		this.listener = listener;
	}

	/**
	 * Both bounds are plain millisecond timestamps.
	 */
	public void setTimeRange(long minTime, long maxTime) {
		calendar.setTimeInMillis(minTime);
		this.minTime = minTime;
		this.maxTime = maxTime;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return super.createDialogBuilder(savedInstanceState)
				.a(R.string.reserve_vehicle, this)
				.b(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {}
				})
				.b();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		startTime.setMinDate(minTime);
		startTime.setMaxDate(maxTime);
		startTime.setSelectedBackgroundColor(selectedColor);
		startTime.setOnValueChangedListener(new HorizontalDatePicker.OnValueChangeListener() {
			@Override
			public void onValueChange(HorizontalDatePicker picker, long oldVal, long newVal) {
				// The end must be at least 30 minutes after the chosen start: a 10:45 start allows
				// ends from 11:15.
				endTime.setMinDate(newVal + 30 * 60 * 1000); // END TIME AT LEAST 30 MIN AFTER START
			}
		});

		endTime.setSelectedBackgroundColor(selectedColor);
		// Before any start change, the earliest end is one hour after minTime: 10:00 gives 11:00.
		endTime.setMinDate(minTime + 3600000); // END TIME AT LEAST 1h AFTER EARLIEST START
		endTime.setMaxDate(maxTime);

		String formattedTime = formatTime(maxTime);
		// Lowercases the first letter so the formatted time reads well inside the sentence.
		String lowerCaseAt = formattedTime.substring(0, 1).toLowerCase() + formattedTime.substring(1);
		until.setText(super.getString(R.string.vehicle_available_until, lowerCaseAt));
	}

	@Override
	public void e() {
		super.e();
		if (super.getDialog() instanceof android.support.v7.app.AlertDialog) {
			int textColor = ContextCompat.getColor(super.j(), R.color.secondary_text_color);
			((android.support.v7.app.AlertDialog) super.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(textColor);
			((android.support.v7.app.AlertDialog) super.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(selectedColor);
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (listener != null)
			listener.onDateTimeSelected(startTime.getValue(), endTime.getValue());
	}

	private String formatTime(long timestamp) {
		// Compares whole days since the epoch. Under two days apart gives a relative string;
		// otherwise it gives an abbreviated date and time with no year.
		if ((int) (timestamp / DateUtils.DAY_IN_MILLIS) - (int) (System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS) < 2)
			return DateUtils.getRelativeDateTimeString(super.k(), timestamp, DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_NO_YEAR).toString();
		else
			return DateUtils.formatDateTime(j(), timestamp, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH);
	}
}

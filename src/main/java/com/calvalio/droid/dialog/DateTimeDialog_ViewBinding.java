/*
 * Connects DateTimeDialog to its layout. The constructor stores the spinner and two buttons in the
 * dialog's fields and sends spinner selections and button clicks to its handlers; unbind undoes
 * all of this. The three views are also kept here so unbind can remove their listeners.
 */
package com.calvalio.droid.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class DateTimeDialog_ViewBinding<T extends DateTimeDialog> implements Unbinder {
	protected T target;

	private View pickerTypeView;

	private View pickerDateView;

	private View pickerTimeView;

	public DateTimeDialog_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.picker_type, "field 'typePicker' and method 'onTypeSelected'");
		target.typePicker = Utils.castView(view, R.id.picker_type, "field 'typePicker'", Spinner.class);
		this.pickerTypeView = view;
		((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent,  View itemView,  int position,  long id) {
				target.onTypeSelected(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		view = Utils.findRequiredView(source, R.id.picker_date, "field 'datePicker' and method 'onDateTimeClick'");
		// Each button field is set before its listener, so onDateTimeClick can compare the clicked
		// view against it.
		target.datePicker = Utils.castView(view, R.id.picker_date, "field 'datePicker'", Button.class);
		this.pickerDateView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onDateTimeClick(clickedView);
			}
		});

		view = Utils.findRequiredView(source, R.id.picker_time, "field 'timePicker' and method 'onDateTimeClick'");
		target.timePicker = Utils.castView(view, R.id.picker_time, "field 'timePicker'", Button.class);
		this.pickerTimeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onDateTimeClick(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because target is cleared at the end of the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Once typePicker is null, DateTimeDialog.onDismiss no longer reports a result.
		target.typePicker = null;
		target.datePicker = null;
		target.timePicker = null;

		((AdapterView<?>) this.pickerTypeView).setOnItemSelectedListener(null);
		this.pickerTypeView = null;
		this.pickerDateView.setOnClickListener(null);
		this.pickerDateView = null;
		this.pickerTimeView.setOnClickListener(null);
		this.pickerTimeView = null;

		this.target = null;
	}
}

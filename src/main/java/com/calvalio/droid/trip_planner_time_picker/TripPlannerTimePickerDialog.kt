/*
 * Shows a dialog for picking a trip planner time from a TripPlannerTimePicker model. The model's
 * options fill a spinner, and a shared Calendar supplies the date and time labels on two buttons.
 * onViewCreated assigns the lateinit binding from three required views, sends spinner choices to
 * viewModel.performAction, and opens platform date and time pickers seeded from the calendar.
 * bindModel reads binding, so it must run only after that assignment. It then sets the calendar's
 * zone and time from the options and formats the labels. getInitialState starts the view model
 * from a long stored in the arguments.
 */
package com.calvalio.droid.trip_planner_time_picker

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog

import com.google.android.gms.internal.firebase_auth_api.i3_2
import com.calvalio.droid.R
import com.calvalio.droid.go.view_model.DialogClickListener
import com.calvalio.droid.shared.model.cpp.trip_planner_time_picker.TripPlannerTimePicker
import com.calvalio.droid.shared.screen.ViperModuleDialog
import com.calvalio.droid.trip_planner_time_picker.view_model.TripPlannerTimePickerViewModel

import ja.ClickUtils

import java.text.DateFormat
import java.util.Calendar
import java.util.TimeZone

import kotlinx.coroutines.o1_2

class TripPlannerTimePickerDialog : ViperModuleDialog<TripPlannerTimePicker, TripPlannerTimePickerViewModel>(
    R.layout.trip_planner_time_picker_screen,
    TripPlannerTimePickerViewModel::class.java
) {
    lateinit var binding: i3_2
    /**
     * Created with the default zone and the current time. It is the single source for the button
     * labels and the pickers' starting values.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Null until bindModel runs. The spinner callbacks check it and do nothing while it is unset.
     */
    private var mp: TripPlannerTimePicker? = null

    override fun setupDialogButtons(builder: AlertDialog.Builder) {
        builder.setPositiveButton(R.string.ok, ConfirmClickListener(this))
        builder.setNegativeButton(R.string.cancel, DialogClickListener(3))
    }

    /**
     * With no option carrying a zone, the device default is kept. With three options where only
     * the second has a zone, the second's zone is used.
     */
    override fun bindModel(model: TripPlannerTimePicker) {
        val mp = model
        this.mp = mp
        var tz = TimeZone.getDefault()

        // The last option that carries a time zone decides the calendar's zone
        mp.options.forEach {
            it.timeZone?.let { v -> tz = v }
        }
        // The zone is set before the time is read, so the fields given to the pickers and the
        // formatted labels are in that zone.
        calendar.timeZone = tz

        dialog?.setTitle(mp.title)

        // The first selected option wins. If it has no timeMillis, only the spinner moves. If no
        // option is selected, both the calendar and the spinner stay as they were.
        val s = mp.options.firstOrNull { it.isSelected }
        if (s != null) {
            s.timeMillis?.let { v ->
                calendar.timeInMillis = v
            }
            (binding.f as Spinner).setSelection(mp.options.indexOf(s))
        }

        // With no context, the labels are left unchanged. Each formatter follows the user's locale
        // settings and gets the calendar's zone, so the labels match the times sent to the
        // pickers.
        binding.b().context?.let {
            val df: DateFormat = android.text.format.DateFormat.getLongDateFormat(it)
            df.timeZone = calendar.timeZone
            (binding.d as Button).text = df.format(calendar.time)

            val tf: DateFormat = android.text.format.DateFormat.getTimeFormat(it)
            tf.timeZone = calendar.timeZone
            (binding.e as Button).text = tf.format(calendar.time)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each view is required: a missing id throws, naming the resource.
        val pickerDate = view.findViewById<Button>(R.id.picker_date)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.picker_date))
        val pickerTime = view.findViewById<Button>(R.id.picker_time)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.picker_time))
        val pickerType = view.findViewById<Spinner>(R.id.picker_type)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.picker_type))
        binding = i3_2((view as LinearLayout), pickerDate, pickerTime, pickerType, 14)

        super.onViewCreated(view, savedInstanceState)

        (binding.f as Spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The spinner position indexes mp.options directly, so the spinner's items must be in
            // the same order as the options.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mp?.let {
                    viewModel.performAction(it.options[position].action)
                }
            }

            // A cleared selection falls back to the action of the first option.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                mp?.let {
                    viewModel.performAction(it.options[0].action)
                }
            }
        }

        ClickUtils.onClick(pickerDate) {
            // A new picker opens on each click, seeded from the calendar. Calendar months are
            // zero-based, as DatePickerDialog expects.
            DatePickerDialog(
                binding.b().context,
                R.style.TimeDialogStyle,
                DateSetListener(this),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).apply {
                show()
            }
        }

        ClickUtils.onClick(pickerTime) {
            // Whether the picker uses 24-hour mode follows the device setting for this context.
            TimePickerDialog(
                binding.b().context,
                R.style.TimeDialogStyle,
                TimeSetListener(this),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                android.text.format.DateFormat.is24HourFormat(binding.b().context)
            ).apply {
                show()
            }
        }
    }

    override fun getInitialState(): o1_2 {
        val args = arguments
        // Without arguments, or without this key, the dialog cannot start and throws. Otherwise
        // the stored long is given to viewModel.start.
        if (args == null || !args.containsKey("com.calvalio.droid.trip_planner_time_picker.TripPlannerTimePicker.viper_context")) {
            throw RuntimeException("Unknown initialization of TripPlannerTimePickerScreen")
        }
        return viewModel.start(
            args.getLong("com.calvalio.droid.trip_planner_time_picker.TripPlannerTimePicker.viper_context")
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Shows a dialog where the user picks a number of minutes for a reminder or a walking time, with a
 * message that follows the picked value. The static show method computes the start value, the
 * picker colours and the walk hint, sets them on a new instance and adds it to the activity's
 * fragment manager. onCreateDialog builds the buttons that report the value to the listener,
 * onViewCreated binds the views and sets the picker's range and start value by dialog type, and
 * onStart tints the positive button and starts a per-minute timer that onStop cancels. The picker
 * callback writes pickerValue, which the message and the positive button both read.
 */
package com.calvalio.droid.shared.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.node.u0_2
import androidx.core.content.ContextCompat

import com.calvalio.droid.R
import com.calvalio.droid.go.GoHelper
import com.calvalio.droid.schedule.ScheduleSettings
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.ui.HorizontalNumberPicker
import com.calvalio.droid.shared.util.ImageLoader

import dialogs.AlarmDeltaListener
import androidx.viewbinding.ViewBindings

import kotlin.concurrent.timerTask

import unnamed.ThemeUtils

import java.util.Timer

/**
 * The configuration fields are assigned by show before the fragment is added; nothing in this
 * class writes them to a Bundle.
 */
class AlarmDeltaDialog : BaseDialogFragment(R.layout.alarm_delta_dialog) {
    lateinit var binding: u0_2

    var type: AlarmDeltaDialogType? = null
    var minValue = 0
    var maxValue = 9
    val defaultValue = -1

    var walkText: String? = null
    var route: NearbyRoute? = null
    var destinationName: String? = null
    var textColors: ColorStateList? = null
    var refreshTimer: Timer? = null
    var pickerValue = 0
    var listener: AlarmDeltaListener? = null
    /**
     * Set when updateMessage runs while no activity is attached; onAttach clears it and runs the
     * update once.
     */
    var pendingUpdate = false

    /**
     * Builds the message from the dialog type, a minute word and the destination; string lookups
     * need an attached activity, so the call is deferred until then.
     */
    fun updateMessage() {
        if (activity == null) {
            pendingUpdate = true
            return
        }
        // Without a destination the message view stays hidden, whatever the type.
        if (destinationName == null) {
            (binding.u as TextView).visibility = View.GONE
            return
        }
        // The word is picked from the count: 0 gives zero_minute, 1 gives one_minute, and 5 or 60
        // give multiple_minute.
        val pluralResId = when (pickerValue) {
            0 -> R.string.zero_minute
            1 -> R.string.one_minute
            else -> R.string.multiple_minute
        }
        val minutes = getString(pluralResId)
        when (type) {
            // With no type the text is left as it was, but the view below is still made visible.
            null -> {}
            AlarmDeltaDialogType.CustomWalk -> (binding.u as TextView).setText(getString(R.string.minutes_to_get_to, minutes, destinationName))
            AlarmDeltaDialogType.BeforeLeaving -> (binding.u as TextView).setText(getString(R.string.minutes_before_i_need_to_leave, minutes))
            AlarmDeltaDialogType.BeforeDeparture -> (binding.u as TextView).setText(getString(R.string.minutes_before_departure, minutes))
        }
        (binding.u as TextView).visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (pendingUpdate) {
            pendingUpdate = false
            updateMessage()
        }
    }

    /**
     * The positive label is set_walking_time only for CustomWalk; the other two types and a null
     * type use the reminder label.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = buildDialogBuilder(savedInstanceState)
        return dialog.setPositiveButton(
            when (type) {
                AlarmDeltaDialogType.CustomWalk -> R.string.set_walking_time
                AlarmDeltaDialogType.BeforeLeaving -> R.string.schedule_alarm_set_reminder
                AlarmDeltaDialogType.BeforeDeparture -> R.string.schedule_alarm_set_reminder
                null -> R.string.schedule_alarm_set_reminder
            }
        ) { _: DialogInterface, _: Int ->
            listener?.onSetReminder(pickerValue)
            // The listener gets the value before the dialog is dismissed, and it is skipped when
            // listener is null.
            dismiss()
        }.setNegativeButton(
            R.string.cancel
        ) { _: DialogInterface, _: Int ->
            listener?.onReminderCancelled()
            dismiss()
        }.create()
    }

    override fun onStart() {
        super.onStart()
        // The button takes the selected-state colour of the list, which show fills with the route
        // colour or colorPrimary, and falls back to the default colour.
        if (textColors != null && super.getDialog() is AlertDialog) {
            val sColor = textColors!!.getColorForState(intArrayOf(android.R.attr.state_selected), textColors!!.defaultColor)
            val dialog = super.getDialog() as AlertDialog
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(sColor)
        }
        (binding.g as View).requestFocus()

        // refresh the message every minute
        val alignTime = System.currentTimeMillis()
        refreshTimer = Timer()
        // The task runs on the Timer's own thread, so it posts updateMessage to the UI thread;
        // once the fragment has no activity the safe call skips it. The first delay is the current
        // epoch time modulo one minute, e.g. 25300 ms when the clock reads 25.3 seconds past the
        // minute.
        refreshTimer!!.schedule(timerTask { activity?.runOnUiThread { updateMessage() } }, alignTime % 60000L, 60000L)
    }

    override fun onStop() {
        super.onStop()
        // A cancelled Timer cannot schedule again, which is why onStart creates a new one each
        // time.
        refreshTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each required view is looked up by id, and a missing one throws NullPointerException
        // naming the resource.
        val bell = ViewBindings.findChildViewById<View>(view, R.id.bell) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bell))
        val bellMask = ViewBindings.findChildViewById<View>(view, R.id.bell_mask) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bell_mask))
        val bottomText = ViewBindings.findChildViewById<View>(view, R.id.bottomText) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomText))
        val deltaPicker = ViewBindings.findChildViewById<View>(view, R.id.delta_picker) as HorizontalNumberPicker?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.delta_picker))
        val focusHelper = ViewBindings.findChildViewById<View>(view, R.id.focus_helper) as View?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.focus_helper))
        val mainImage = ViewBindings.findChildViewById<View>(view, R.id.main_image) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.main_image))
        val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        val topText = ViewBindings.findChildViewById<View>(view, R.id.topText) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.topText))
        binding = u0_2(view as LinearLayout, bell, bellMask, bottomText, deltaPicker, focusHelper, mainImage, title, topText, 5)
        (binding.f as HorizontalNumberPicker).setOnValueChangedListener { value ->
            pickerValue = value
            // Storing the value first means the message and a later positive click both see the
            // new count.
            updateMessage()
        }
        // TextUtils.isEmpty is true for both null and "", so show's empty walkText hides the view
        // too.
        if (TextUtils.isEmpty(walkText)) {
            (binding.e as TextView).visibility = View.GONE
        } else {
            (binding.e as TextView).text = walkText
            (binding.e as TextView).visibility = View.VISIBLE
        }
        // Both reminder types forbid zero: BeforeLeaving starts at 1 and BeforeDeparture at 5 when
        // no value was given, while a non-zero value passed in is kept.
        when (type) {
            AlarmDeltaDialogType.BeforeLeaving -> {
                minValue = 1
                if (pickerValue == 0) {
                    pickerValue = 1
                }
            }

            AlarmDeltaDialogType.BeforeDeparture -> {
                minValue = 1
                if (pickerValue == 0) {
                    pickerValue = 5
                }
            }

            AlarmDeltaDialogType.CustomWalk -> minValue = 0
            null -> minValue = 0
        }
        (binding.f as HorizontalNumberPicker).setMinValue(minValue)
        (binding.f as HorizontalNumberPicker).setMaxValue(maxValue)
        (binding.f as HorizontalNumberPicker).setNumberOfValues(60)
        (binding.f as HorizontalNumberPicker).setValue(pickerValue)
        (binding.f as HorizontalNumberPicker).setDefaultValue(defaultValue)
        // The button tint here mirrors onStart; the null check skips it when getButton returns
        // nothing, and onStart applies it again.
        if (textColors != null) {
            (binding.f as HorizontalNumberPicker).setTextColor(textColors!!)
            if (dialog != null) {
                val sColor = textColors!!.getColorForState(intArrayOf(android.R.attr.state_selected), textColors!!.defaultColor)
                val dialog = dialog as AlertDialog?
                if (dialog != null) {
                    val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    button?.setTextColor(sColor)
                }
            }
        }
        // CustomWalk hides three views that the reminder types show.
        if (type === AlarmDeltaDialogType.CustomWalk) {
            (binding.r as TextView).visibility = View.GONE
            (binding.c as ImageView).visibility = View.GONE
            (binding.d as ImageView).visibility = View.GONE
        } else {
            val route = route
            if (type === AlarmDeltaDialogType.BeforeDeparture && route != null) {
                // Only BeforeDeparture with a route loads the vehicle image, at size 34; the 0.7
                // alpha is applied to that view for both reminder types.
                val loader = ImageLoader(route.vehicleImage)
                loader.size = 34
                loader.into(binding.p as ImageView)
            }
            (binding.p as ImageView).alpha = 0.7f
            (binding.r as TextView).visibility = View.VISIBLE
            (binding.c as ImageView).visibility = View.VISIBLE
            (binding.d as ImageView).visibility = View.VISIBLE
            context?.let { context ->
                var color = ThemeUtils.resolveColor(context, R.attr.colorPrimary)
                // The route colour replaces the theme's colorPrimary when a route exists.
                if (route != null) {
                    color = route.color.get(context)
                }
                (binding.c as ImageView).setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
        // Runs once after binding so the message matches the start value before any picker change.
        updateMessage()
    }

    /**
     * Selects the picker range, the button label and the message wording.
     */
    enum class AlarmDeltaDialogType {
        CustomWalk,
        BeforeLeaving,
        BeforeDeparture,
    }

    companion object {
        /**
         * Static and shared by every instance; each call to show overwrites it.
         */
        @JvmStatic
        var walkMinutes = 0

        @JvmStatic
        fun show(
            activity: TransitActivity,
            type: AlarmDeltaDialogType?,
            route: NearbyRoute?,
            destinationName: String?,
            initialValue: Int,
            listener: GoHelper?
        ) {
            // -1 maps to 0, other negatives pass through unchanged, and non-negative values are
            // divided by 60, so 300 becomes 5 and 59 becomes 0.
            walkMinutes =
                when {
                    initialValue < 0 -> if (initialValue == -1) {
                        0
                    } else {
                        initialValue
                    }

                    else -> initialValue / 60
                }

            // With a route, the selected colour is the route colour and the focused colour its
            // text colour; without one, colorPrimary is used with white.
            var color = ContextCompat.getColor(activity, R.color.white)
            var bg = ContextCompat.getColor(activity, R.color.white)
            route?.let {
                color = route.color.get(activity)
                bg = route.textColor[activity]
            } ?: run {
                color = ThemeUtils.resolveColor(activity, R.attr.colorPrimary)
            }
            // Opaque black as the route colour forces a white focused colour.
            if (color == -0x1000000) { // pure black
                bg = ContextCompat.getColor(activity, R.color.white)
            }
            // A ColorStateList uses the first matching row, so the first row (none of pressed,
            // selected, focused) and the pressed row both give the text colour.
            val colors = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_pressed, -android.R.attr.state_selected, -android.R.attr.state_focused),
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(android.R.attr.state_focused)
                ),
                intArrayOf(
                    ContextCompat.getColor(activity, R.color.text),
                    ContextCompat.getColor(activity, R.color.text),
                    color,
                    bg
                )
            )

            val dialog = AlarmDeltaDialog()
            try {
                dialog.route = route
                dialog.textColors = colors
                dialog.type = type
                if (destinationName != null) {
                    dialog.destinationName = destinationName
                }
                dialog.minValue = 0
                dialog.maxValue = 60
                // The start value is capped at 60, the same as maxValue set just above.
                dialog.pickerValue = minOf(60, walkMinutes)
                dialog.listener = listener

                // This local shadows the companion field; it holds the saved walking time, and
                // only values 1 to 90 produce a hint.
                val walkMinutes = ScheduleSettings.walkingMinutes
                if (walkMinutes in 1..<91) {
                    val minstring = when (walkMinutes) {
                        0 -> R.string.zero_minute
                        1 -> R.string.one_minute
                        else -> R.string.multiple_minute
                    }
                    dialog.walkText = activity.getString(
                        R.string.schedule_alarm_x_minute_walk_to_stop,
                        activity.getString(R.string.n_min, walkMinutes, activity.getString(minstring))
                    )
                    // The walking time is used only when the computed start value is zero, e.g. 75
                    // saved minutes with a start of 0 gives 75, capped to 60 below.
                    if (walkMinutes > 0 && dialog.pickerValue == 0) {
                        dialog.pickerValue = walkMinutes
                    }
                    dialog.pickerValue = minOf(60, dialog.pickerValue)
                } else {
                    // The empty string makes onViewCreated hide the hint view.
                    dialog.walkText = ""
                }

                // FragmentManager throws IllegalStateException when a transaction is committed
                // after the activity has saved its state, which the catch below absorbs.
                dialog.show(activity.supportFragmentManager, null)
            } catch (ignored: IllegalStateException) {
                // the dialog is simply not shown
            }
        }
    }
}

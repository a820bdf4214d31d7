/*
 * Builds the configuration screen for the ETA widget. onCreate inflates a layout, looks up seven
 * required child views one after another, and assembles them into an EtaWidgetConfigBinding before
 * showing it. If any view is absent, the lookup chain stops and a NullPointerException names the
 * first missing resource. After setup the activity reports RESULT_CANCELED by default and hands
 * clicks on the two rows and the done button to ConfigClickListener, each created with this
 * activity and its own index.
 */
package com.calvalio.droid.widget.eta_widget

import insets.InsetsListener

import etawidget.ConfigClickListener

import databinding.EtaWidgetConfigBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBindings
import androidx.fragment.app.FragmentActivity

import com.calvalio.droid.R
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.widget.TravelMode

class EtaWidgetConfigActivity : FragmentActivity() {

    lateinit var binding: EtaWidgetConfigBinding
    /**
     * Public mutable state starting as null; this class only initialises it.
     */
    var placemark: Placemark? = null
    /**
     * Starts at PUBLIC_TRANSIT; nothing in this class changes it.
     */
    var travelModeType: TravelMode.TravelModeType = TravelMode.TravelModeType.PUBLIC_TRANSIT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInstance may return null, in which case the safe call skips onResume.
        TransitLib.getInstance(this)?.onResume(3)

        // The view is inflated with no parent and attachToRoot false, so the detached root comes
        // back and is later cast and set as the content view.
        val view = LayoutInflater.from(this).inflate(2131558515, null, false)
        // id of the first required view that is missing from the layout
        var missingId = 2131362115
        // Each lookup is nested inside the previous success and first stores its own id in
        // missingId, so when one returns null missingId holds exactly the failing id. The nullable
        // casts turn an absent view into null, but a view of the wrong type would still throw
        // ClassCastException.
        val container = ViewBindings.findChildViewById<View>(view, 2131362115) as LinearLayout?
        if (container != null) {
            missingId = 2131362128
            val doneButton = ViewBindings.findChildViewById<View>(view, 2131362128) as Button?
            if (doneButton != null) {
                missingId = 2131362160
                val firstRow = ViewBindings.findChildViewById<View>(view, 2131362160) as LinearLayout?
                if (firstRow != null) {
                    missingId = 2131362789
                    val secondRow = ViewBindings.findChildViewById<View>(view, 2131362789) as LinearLayout?
                    if (secondRow != null) {
                        missingId = 2131363063
                        val line1 = ViewBindings.findChildViewById<View>(view, 2131363063) as TextView?
                        if (line1 != null) {
                            missingId = 2131363064
                            val line2 = ViewBindings.findChildViewById<View>(view, 2131363064) as TextView?
                            if (line2 != null) {
                                missingId = 2131363184
                                val title = ViewBindings.findChildViewById<View>(view, 2131363184) as TextView?
                                if (title != null) {
                                    // The root must be a FrameLayout or this cast throws. It
                                    // becomes both rootView and frame, the view that later
                                    // receives the insets listener.
                                    val frame = view as FrameLayout
                                    val newBinding = EtaWidgetConfigBinding()
                                    newBinding.rootView = frame
                                    newBinding.container = container
                                    newBinding.doneButton = doneButton
                                    newBinding.firstRow = firstRow
                                    newBinding.secondRow = secondRow
                                    newBinding.line1 = line1
                                    newBinding.line2 = line2
                                    newBinding.title = title
                                    newBinding.frame = frame
                                    binding = newBinding

                                    // Once the window stops fitting system windows, any offset for
                                    // system bars has to come from the insets listener installed
                                    // on the frame below.
                                    WindowCompat.setDecorFitsSystemWindows(window, false)
                                    setContentView(binding.rootView)

                                    binding.title.setText(R.string.widget_configure)
                                    ViewCompat.setOnApplyWindowInsetsListener(binding.frame, InsetsListener(binding, 3))

                                    // This is set before any click can be handled, so leaving the
                                    // screen before another result is set reports RESULT_CANCELED
                                    // to the caller.
                                    setResult(RESULT_CANCELED)

                                    // One listener class serves all three views; the distinct
                                    // indices 0, 1 and 2 tell the instances apart.
                                    binding.firstRow.setOnClickListener(ConfigClickListener(this, 0))
                                    binding.secondRow.setOnClickListener(ConfigClickListener(this, 1))
                                    binding.doneButton.setOnClickListener(ConfigClickListener(this, 2))
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after a failed lookup. For example, if the done button is
        // absent, missingId still holds its id and getResourceName turns that id into the name
        // shown in the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

/*
 * A base bottom sheet for choosing alert subscriptions on a service. It binds its layout and sends
 * taps on four text views to one abstract handler that subclasses implement. It also gives
 * subclasses a way to subscribe that checks first whether notifications are enabled.
 */
package com.calvalio.droid.routedetails

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.internal.mlkit_vision_barcode.w8_2
import com.calvalio.droid.R
import com.calvalio.droid.about.DismissDialogListener
import com.calvalio.droid.bottom_sheet.NotificationSettingsClickListener
import com.calvalio.droid.shared.BaseBottomSheet
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.NearbyService
import com.calvalio.droid.shared.util.ContextRunner
import alerts.SubscribeAlertsAction
import ui.ClickUtils
import notification.NotificationHelper

abstract class ServiceAlertsSubscriptionBottomSheet : BaseBottomSheet(R.layout.service_alerts_subscription_bottom_sheet, true) {
    lateinit var binding: w8_2
    var selectedId: Int? = null
    var nearbyService: NearbyService? = null
    var subscriptionListener: TransitLib.SubscriptionChangeListener? = null

    abstract fun onAlertOptionClicked(it: View)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned before anything else, because the click wiring below reads it
        // and a lateinit read before assignment throws.
        binding = w8_2.b(view)
        super.onViewCreated(view, savedInstanceState)
        // All four views call the same handler, so a subclass tells the options apart by the View
        // it receives.
        ClickUtils.setOnClickListener(binding.j as TextView) { onAlertOptionClicked(it) }
        ClickUtils.setOnClickListener(binding.c_3 as TextView) { onAlertOptionClicked(it) }
        ClickUtils.setOnClickListener(binding.k as TextView) { onAlertOptionClicked(it) }
        ClickUtils.setOnClickListener(binding.l as TextView) { onAlertOptionClicked(it) }
    }

    /**
     * Nothing happens while the fragment has no context. A NEVER type skips the notification
     * check, so it is passed on even when notifications are off.
     */
    fun subscribeToAlerts(type: NearbyRoute.AlertSubscriptionType, service: NearbyService?, listener: TransitLib.SubscriptionChangeListener?) {
        context?.let {
            // With notifications disabled, offer the system settings instead of subscribing
            if (!NotificationHelper.Checks.areEnabled(NotificationHelper(it).manager) && type != NearbyRoute.AlertSubscriptionType.NEVER) {
                context?.let { context ->
                    AlertDialog.Builder(context, R.style.DialogStyle).let {
                        it.c(R.string.notification_settings_disabled_android)
                        it.f(R.string.settings, NotificationSettingsClickListener(this, 2, context))
                        it.d(R.string.cancel, DismissDialogListener(3))
                        it.i()
                    }
                }
            } else {
                // The service and listener are passed to the action as given, including null.
                ContextRunner.runWith(it, SubscribeAlertsAction(it, service, type, listener))
            }
        }
    }

    companion object {
        const val NO_SELECTION = 0
    }
}

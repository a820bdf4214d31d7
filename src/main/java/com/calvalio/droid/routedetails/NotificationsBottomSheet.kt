/*
 * Shows a bottom sheet for choosing when service alerts arrive for one service, building on
 * AlertsBottomSheet and reading its service, subscriptionSource, analyticsNumber and
 * analyticsText. onViewCreated relabels the inherited layout and tints it with the service's
 * colour. For a NearbyRoute it also reveals the never option and names the route's first network.
 * onClick maps the tapped button to a subscription type, subscribes through subscribeToAlerts,
 * logs the choice with a string resource as the analytics value, and then closes the sheet.
 */
package com.calvalio.droid.routedetails

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calvalio.droid.R
import com.calvalio.droid.alert.service.AlertsBusinessService
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.util.AnalyticUtility

class NotificationsBottomSheet : AlertsBottomSheet() {
    /**
     * Every path reaches the trailing dismiss(), so the sheet closes even when no service or
     * subscription source is set.
     */
    override fun onClick(v: View) {
        service?.let { service ->
            val res = subscriptionSource?.let { source ->
                when (v.id) {
                    R.id.dismissButton -> {
                        dismiss()
                        -1
                    }
                    R.id.commuteOnlyButton ->{
                        subscribeToAlerts(v.context, NearbyRoute.AlertSubscriptionType.COMMUTE_HOURS, service, source)
                        R.string.stats_alert_subscribe_commute_hours_only
                    }
                    R.id.allTimesButton -> {
                        subscribeToAlerts(v.context, NearbyRoute.AlertSubscriptionType.ALL_TIME, service, source)
                        R.string.stats_alert_subscribe_all_time
                    }
                    R.id.neverButton -> {
                        subscribeToAlerts(v.context, NearbyRoute.AlertSubscriptionType.NEVER, service, source)
                        R.string.stats_alert_subscribe_never
                    }
                    else -> -1
                }
            } ?: -1
            if (res != -1) {
                // When both values are set, analyticsNumber wins and analyticsText is ignored;
                // when neither is set, nothing is logged.
                when {
                    analyticsNumber != null -> {
                        AnalyticUtility.getInstance(v.context).logAlertSubscription(
                            service,
                            res,
                            analyticsNumber!!
                        )
                    }
                    analyticsText != null -> {
                        AnalyticUtility.getInstance(v.context).logAlertSubscriptionWithLabel(
                            service,
                            res,
                            analyticsText!!
                        )
                    }
                }
            }
        }
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The labels are set before the service check, so the sheet still has its text when no
        // service is attached.
        requireView().findViewById<TextView>(R.id.bottomSheetTitle)!!.setText(R.string.service_alerts)

        // INVISIBLE keeps the image's layout space, unlike GONE; the image is still tinted below.
        requireView().findViewById<ImageView>(R.id.bottomSheetImage)!!.visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.commuteOnlyButton)!!.setText(R.string.commute_hours_only)
        requireView().findViewById<TextView>(R.id.allTimesButton)!!.setText(R.string.at_all_times)
        requireView().findViewById<TextView>(R.id.dismissButton)!!.setText(R.string.cancel)
        // Without a service, the tinting and the route-specific text below are skipped.
        val service = service ?: return
        val color = service.color.get(requireView().findViewById<ImageView>(R.id.bottomSheetImage)!!.context)
        requireView().findViewById<ImageView>(R.id.bottomSheetImage)!!.setColorFilter(
            color, PorterDuff.Mode.SRC_ATOP
        )
        requireView().findViewById<TextView>(R.id.commuteOnlyButton)!!.background.setColorFilter(
            color, PorterDuff.Mode.SRC_ATOP
        )
        requireView().findViewById<TextView>(R.id.allTimesButton)!!.background.setColorFilter(
            color, PorterDuff.Mode.SRC_ATOP
        )

        if (service is NearbyRoute) {
            // The never option is made visible and tinted only when the route's current
            // subscription is something other than NEVER.
            if (AlertsBusinessService.getAlertSubscriptionType(service) != NearbyRoute.AlertSubscriptionType.NEVER) {
                requireView().findViewById<TextView>(R.id.neverButton)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.neverButton)!!.background.setColorFilter(
                    color, PorterDuff.Mode.SRC_ATOP
                )
            }
            // Only the first comma-separated network is named, so networks "A,B" gives the text
            // "A".
            val name = service.networks.split(",")[0]
            requireView().findViewById<TextView>(R.id.bottomSheetInstructionFirstTime)!!.text = context?.getString(
                R.string.receive_notifications_for_agency_reports, name
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * JvmStatic lets Java callers write NotificationsBottomSheet.create() without going
         * through Companion.
         */
        @JvmStatic
        fun create() = NotificationsBottomSheet()
    }
}

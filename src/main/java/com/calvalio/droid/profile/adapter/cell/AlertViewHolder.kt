/*
 * Binds a route row that shows the route's service-alert subscription state. bind asks
 * AlertsBusinessService for the route's subscription type and keeps it in a field. It then tints
 * the text and icons with the route's text color and picks a title and subtitle for that type. A
 * click on the row passes the stored type to the AlertClickListener given at construction.
 */
package com.calvalio.droid.profile.adapter.cell

import android.graphics.PorterDuff
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import click.ClickUtils
import com.google.android.material.datepicker.b_2
import com.calvalio.droid.R
import com.calvalio.droid.alert.service.AlertsBusinessService
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.adapter.ServiceAlertAdapter
import routelist.RouteListAdapter

class AlertViewHolder(val binding: b_2, val listener: AlertClickListener) : RouteListAdapter.ViewHolder(binding.a as FrameLayout) {

    /**
     * Set on every bind and read by the click lambda. A click before the first bind would hit an
     * uninitialized lateinit, and a click after a rebind reports the newest route's type.
     */
    lateinit var subscriptionType: NearbyRoute.AlertSubscriptionType

    interface AlertClickListener {
        fun onAlertClick(view: View, subscriptionType: NearbyRoute.AlertSubscriptionType)
    }

    override fun bind(item: NearbyRoute) {
        super.bind(item)

        subscriptionType = AlertsBusinessService.getAlertSubscriptionType(item)

        // The lambda reads the field at click time rather than a captured local, and each bind
        // installs a fresh listener.
        ClickUtils.setClickListener(binding.a as FrameLayout) { v: View -> listener.onAlertClick(v, subscriptionType) }
        val context = (binding.a as FrameLayout).context
        (binding.g as TextView).setTextColor(item.textColor[context])
        (binding.h as TextView).setTextColor(item.textColor[context])
        (binding.b as ImageView).setColorFilter(item.textColor[context], PorterDuff.Mode.SRC_ATOP)
        (binding.f as ImageView).setColorFilter(item.textColor[context], PorterDuff.Mode.SRC_ATOP)
        // Declared without values: every branch of the when, including else, assigns both exactly
        // once, which Kotlin requires before they are read below.
        val subTitle: String
        val titleRes: Int
        // NEVER and any unlisted type get the off title, with a subtitle built from the route's
        // networks. ALL_TIME and COMMUTE_HOURS both get the on title, and the latter inserts the
        // text from ServiceAlertAdapter.formatHours.
        when (subscriptionType) {
            NearbyRoute.AlertSubscriptionType.NEVER -> {
                subTitle = context.getString(R.string.notification_button_title, item.networks)
                titleRes = R.string.service_alerts_title_off
            }
            NearbyRoute.AlertSubscriptionType.ALL_TIME -> {
                subTitle = context.getString(R.string.receiving_notifications_all_times)
                titleRes = R.string.service_alerts_title_on
            }
            NearbyRoute.AlertSubscriptionType.COMMUTE_HOURS -> {
                subTitle = context.getString(R.string.receiving_notifications, ServiceAlertAdapter.formatHours(context))
                titleRes = R.string.service_alerts_title_on
            }
            else -> {
                subTitle = context.getString(R.string.notification_button_title, item.networks)
                titleRes = R.string.service_alerts_title_off
            }
        }
        (binding.h as TextView).text = context.getString(titleRes)
        (binding.g as TextView).text = subTitle
    }

    companion object {

        const val DEFAULT_VALUE = 0

    }
}

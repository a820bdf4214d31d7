/*
 * Inflates a service-alerts screen and shows a route header, a push-notification button and a list
 * of alert sections. bind must run first, because it creates the adapter, stores the alerts and
 * page, adds top padding, sizes the drag handle to the top inset and subscribes to the adapter's
 * action events. updatePage swaps in new data and rebuilds the header and list with the existing
 * adapter. User actions from both the push button and the adapter reach the
 * ServiceAlertsInfoViewInterface delegate as an action or alert id.
 */
package com.calvalio.droid.alert

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvalio.droid.R
import com.calvalio.droid.alert.adapter.ServiceAlertsAdapter
import com.calvalio.droid.shared.model.cpp.PushNotification
import com.calvalio.droid.shared.model.cpp.ServiceAlerts
import com.calvalio.droid.shared.model.cpp.ServiceAlertsPage
import com.calvalio.droid.shared.model.cpp.ServiceAlertsSection
import com.calvalio.droid.shared.util.HtmlTextUtils
import com.calvalio.droid.shared.util.InsetUtils

import io.reactivex.functions.Consumer

import java.io.Serializable

import kotlinx.android.synthetic.main.screen_service_alerts_info.view.*

class ServiceAlertsInfoView(context: Context) : FrameLayout(context) {
    private var serviceAlerts: ServiceAlerts? = null
    var serviceAlertsPage: ServiceAlertsPage? = null
    private var adapter: ServiceAlertsAdapter? = null
    // Stored so that bind can reapply the padding even when setMinimizeGo was called before it.
    private var bottomPadding = 0
    private var serviceAlertsInfoViewInterface: ServiceAlertsInfoViewInterface? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.screen_service_alerts_info, this)
    }

    interface ServiceAlertsInfoViewInterface : Serializable {
        fun userPerformAction(alertId: Long)
    }

    fun setMinimizeGo(bottomPadding: Int) {
        this.bottomPadding = bottomPadding
        alertsRecycler.setPadding(alertsRecycler.paddingLeft, alertsRecycler.paddingTop, alertsRecycler.paddingRight, bottomPadding)
    }

    fun bind(serviceAlerts: ServiceAlerts, serviceAlertsPage: ServiceAlertsPage, extraTopPadding: Int, serviceAlertsInfoViewInterface: ServiceAlertsInfoViewInterface) {
        adapter = ServiceAlertsAdapter()
        alertsRecycler.setAdapter(adapter)
        this.serviceAlerts = serviceAlerts
        this.serviceAlertsPage = serviceAlertsPage
        this.serviceAlertsInfoViewInterface = serviceAlertsInfoViewInterface
        // extraTopPadding is added to the current top padding, so each further bind call adds it
        // again.
        setPadding(paddingLeft, paddingTop + extraTopPadding, paddingRight, paddingBottom)
        bindHeader(serviceAlerts, serviceAlertsPage)
        updateAlertList()
        if (context is Activity) {
            val drag = dismissOverlayAlerts
            val params = drag.layoutParams as ConstraintLayout.LayoutParams
            // The drag handle's height matches the top inset, and this is only done when the
            // context is an Activity, as the inset helper takes one.
            params.height = InsetUtils.getTopInsetHeight(context as Activity)
            params.bottomMargin = 1
            drag.layoutParams = params
        }
        alertsRecycler.setPadding(alertsRecycler.paddingLeft, alertsRecycler.paddingTop, alertsRecycler.paddingRight, bottomPadding)
        // Alert ids emitted by the adapter are forwarded to the delegate through
        // UserActionCallback.
        adapter?.alertChangeSubject?.subscribe(UserActionCallback(serviceAlertsInfoViewInterface))
        // Children may draw outside their own bounds and into this view's padding.
        clipChildren = false
        clipToPadding = false
    }

    private fun updateAlertList() {
        // Sections with a title get a header row, followed by their cells
        val list: MutableList<Any> = ArrayList()
        var selected: ServiceAlertsSection? = null
        // Example: section A has a title and two cells, and section B has a title and is selected.
        // The list becomes [A, a1, a2, B, ...] and selectedIndex is 3, which is B's header row.
        var selectedIndex = -1
        if (serviceAlertsPage != null) {
            val orderedSections = serviceAlertsPage!!.sections
            // A missing page or missing sections leaves the list empty, and the empty list is
            // still submitted, clearing the rows.
            if (orderedSections != null) {
                for (sect in orderedSections) {
                    val start = list.size
                    if (sect.title != null) {
                        list.add(sect)
                    }
                    list.addAll(sect.cells)
                    // If several sections are selected, the last one wins. The scroll goes to its
                    // first row.
                    if (sect.isSelected) {
                        selected = sect
                        selectedIndex = start
                    }
                }
            }
        }
        if (adapter != null) {
            adapter!!.submitList(list)
        }
        // Without a selected section, the scroll position is left unchanged.
        if (selected != null) {
            val index = selectedIndex
            alertsRecycler.scrollToPosition(index)
        }
    }

    fun updatePage(alerts: ServiceAlerts, page: ServiceAlertsPage) {
        serviceAlerts = alerts
        serviceAlertsPage = page
        bindHeader(alerts, page)
    }


    private fun bindHeader(serviceAlerts: ServiceAlerts, serviceAlertsPage: ServiceAlertsPage) {
        // Route colours are resolved against this view's context.
        routeDirectionView.bind(serviceAlertsPage.routeShortName, serviceAlertsPage.routeLongName, serviceAlertsPage.headsign, serviceAlerts.routeColor.getColor(context), serviceAlerts.routeTextColor.getColor(context), null)
        bindPushButton(serviceAlertsPage.pushNotification)
        updateAlertList()
    }

    private fun bindPushButton(pushNotification: PushNotification) {
        alertPushButton.setImageViewModelLeft(pushNotification.icon)
        alertPushButton.setBackgroundTinColor(pushNotification.backgroundColor.getColor(context))
        alertPushButton.setColor(pushNotification.foregroundColor.getColor(context))
        alertPushButton.setTitleTextColor(pushNotification.foregroundColor.getColor(context))
        alertPushButton.setTitle(pushNotification.title)
        alertPushButton.setSubtitleTextColor(pushNotification.foregroundColor.getColor(context))
        alertPushButton.setSubtitle(HtmlTextUtils.fromHtml(pushNotification.subtitle, false, context))
        alertPushButton.setOnClickListener(View.OnClickListener {
            // The delegate is read at click time, so clicks do nothing while it is still null.
            val nullsafeDelegate = serviceAlertsInfoViewInterface ?: return@OnClickListener
            nullsafeDelegate.userPerformAction(pushNotification.actionId)
        })
    }

    private class UserActionCallback internal constructor(private val serviceAlertsInfoViewInterface: ServiceAlertsInfoViewInterface) : Consumer<Long?> {
        /**
         * Null ids from the subject are dropped.
         */
        override fun accept(alertId: Long?) {
            if (alertId != null) {
                serviceAlertsInfoViewInterface.userPerformAction(alertId)
            }
        }

    }
}

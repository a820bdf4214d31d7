package com.calvalio.droid.alert

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.shared.ui.actionsheet.ActionSheet
import com.calvalio.droid.R
import com.calvalio.droid.alert.view_model.ServiceAlertsViewModel
import com.calvalio.droid.routedetails.NotificationsBottomSheet
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.model.cpp.NearbyService
import com.calvalio.droid.shared.model.cpp.ServiceAlerts
import com.calvalio.droid.shared.model.cpp.ServiceAlertsRouteSection
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.screen.ViperModuleScreen
import com.calvalio.droid.shared.screen.launchInScreen
import com.calvalio.droid.shared.ui.PagerImageView
import com.calvalio.droid.shared.ui.Slider
import com.calvalio.droid.shared.ui.dragtodismisslayout.DragToDismissConstraintLayout
import dragtodismiss.DragToDismissListener
import kotlinx.coroutines.Job

/**
 * The service alerts module's screen (the router's ServiceAlerts; the riding screen opens it with the module's viper
 * context): one ServiceAlertsPageView per page of the model in the page slider, with the pagination over them, on the
 * model's background. Taps on a page go to the module; the push notification options it asks for open the
 * notifications sheet, and the action sheets it asks for are shown. Dragged down, the screen closes, as the older
 * AlertsScreen on the same layout does.
 */
class ServiceAlertsScreen : ViperModuleScreen<ServiceAlerts, ServiceAlertsViewModel>(
    R.layout.alerts_screen,
    R.string.stats_alert,
    ServiceAlertsViewModel::class.java,
), ServiceAlertsPageView.ServiceAlertsPageInterface, TransitLib.SubscriptionSource {
    private val pages = ArrayList<ServiceAlertsPageView>()
    private var latestModel: ServiceAlerts? = null

    override fun initModule(): Job? {
        val arguments = arguments
        // The riding screen puts the context under its key, the router (TransitActivity) under "viper_context".
        val key = if (arguments?.containsKey(ARGUMENT_KEY) == true) ARGUMENT_KEY else ROUTER_ARGUMENT_KEY
        if (arguments == null || !arguments.containsKey(key)) {
            throw RuntimeException("Unknown initialization of ServiceAlertsScreen")
        }
        return viewModel.init(arguments.getLong(key))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dragLayout = view.requireViewById<DragToDismissConstraintLayout>(R.id.dragToDismissLayout)
        dragLayout.setupCustomOverlayViewIds(arrayListOf(R.id.dismissOverlayAlerts, R.id.alertsCustomOverlay))
        dragLayout.setupMovableViewIds(arrayListOf(R.id.dismissOverlayAlerts, R.id.alertsCustomOverlay, R.id.alertsRecycler))
        dragLayout.setListener(object : DragToDismissListener {
            override fun onDismissRequested() {
                navigator.close()
            }
        })
        launchInScreen(this) {
            viewModel.pushNotificationOptionFlow.collect { (route, analytics) -> showNotificationsSheet(route, analytics) }
        }
        launchInScreen(this) {
            viewModel.presentActionSheetFlow.collect { id -> context?.let { ActionSheet(it).show(id) } }
        }
    }

    /** The pages are built from the first model; later models bind the pages there are again. */
    override fun updateView(model: ServiceAlerts) {
        latestModel = model
        val view = view ?: return
        val context = view.context
        view.setBackgroundColor(model.backgroundColors()[context])
        val slider = view.requireViewById<Slider>(R.id.pageSlider)
        val pagination = view.requireViewById<PagerImageView>(R.id.pagination)
        if (pages.isEmpty()) {
            for (page in model.pages()) {
                val pageView = ServiceAlertsPageView(context)
                pageView.listener = this
                pageView.page = page
                pageView.bindPage(page)
                pages.add(pageView)
            }
            slider.setPages(pages, null, this)
            slider.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    val current = latestModel ?: model
                    pagination.setPages(current.pages(), position, current.textColors()[context])
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        } else {
            for ((i, pageView) in pages.withIndex()) {
                val page = model.pages().getOrNull(i) ?: break
                pageView.page = page
                pageView.bindPage(page)
            }
        }
        pagination.setPages(model.pages(), model.currentIndex(), model.textColors()[context])
        slider.setCurrentPage(model.currentIndex())
    }

    private fun showNotificationsSheet(service: NearbyService?, analyticsText: String?) {
        val fragmentManager = parentFragmentManager
        val sheet = NotificationsBottomSheet.create()
        sheet.service = service
        sheet.analyticsText = analyticsText
        sheet.subscriptionSource = this
        sheet.show(fragmentManager, "alert_bottom_sheet")
    }

    /** The page view shows the route section the user chose; the module has no call for it. */
    override fun userChangeRouteSection(routeSectionIndex: Int, routeSection: ServiceAlertsRouteSection) {
    }

    override fun userPerformAction(action: UserAction) {
        viewModel.userPerformedAction(action)
    }

    /** A subscription made in the notifications sheet shows on the pages when the module sends its next model. */
    override fun onSubscriptionChanged(index: Int, subscribed: Boolean) {
    }

    companion object {
        /** The key the riding screen puts the module's viper context under. */
        private const val ARGUMENT_KEY = "com.calvalio.droid.alert.AlertsScreen.viper_context"
        private const val ROUTER_ARGUMENT_KEY = "viper_context"
    }
}

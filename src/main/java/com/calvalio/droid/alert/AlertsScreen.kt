/*
 * Shows a route's service alerts as swipeable pages inside a drag-to-dismiss sheet that slides up
 * from the bottom of the screen. The factory methods store arguments that tell the view model to
 * load either a context id or a route with stop ids. Once the view model is ready, three streams
 * are observed on the main thread: alerts set the colours and pages, route pairs open the
 * notifications bottom sheet, and ids open an action sheet. The `pages` list holds
 * ServiceAlertsInfoView instances and is shared by the slider, the pagination dots, the icon
 * animation callbacks and the height observer. A theme change clears `pages` so the next alerts
 * emission rebuilds them, and it reopens any notifications sheet that was showing.
 */
package com.calvalio.droid.alert

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.shared.ui.actionsheet.ActionSheet
import com.calvalio.droid.R
import com.calvalio.droid.alert.viewmodel.AlertsViewModel
import com.calvalio.droid.routedetails.NotificationsBottomSheet
import com.calvalio.droid.shared.activity.ScheduleHeightViewModel
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.animation.SmoothInterpolator
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.NearbyService
import com.calvalio.droid.shared.model.cpp.ServiceAlerts
import com.calvalio.droid.shared.screen.BasicViewModuleBaseScreen
import com.calvalio.droid.shared.ui.PagerImageView
import com.calvalio.droid.shared.ui.Slider
import com.calvalio.droid.shared.ui.dragtodismisslayout.DragToDismissConstraintLayout
import com.calvalio.droid.shared.ui.dragtodismisslayout.DragToDismissListener
import com.calvalio.droid.shared.util.ImageTypeResolver
import com.calvalio.droid.shared.util.v2.IconAlertAnimationUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class AlertsScreen : BasicViewModuleBaseScreen<AlertsViewModel>(
    R.layout.alerts_screen,
    R.string.stats_alert,
    AlertsViewModel::class.java
), ServiceAlertsInfoView.ServiceAlertsInfoViewInterface, TransitLib.SubscriptionSource,
    IconAlertAnimationUtil.IconAlertAnimationListener {
    /**
     * Set only by onBackPressed; it makes onCreateAnimator slide the view down off screen instead
     * of taking the other exit branch.
     */
    private var exitAnim: Boolean = false

    /**
     * Obtained from the activity's ViewModelProvider, so the same height data reaches this screen
     * and every page it builds.
     */
    lateinit var floatingSpaceViewModel: ScheduleHeightViewModel

    lateinit var iconAlertAnimationUtil: IconAlertAnimationUtil

    /**
     * Page currently shown. It is set from currentIndex when pages are built and on each page
     * selection, and onSubscriptionChanged reads it to pick which page's subscribe action runs.
     */
    private var indexPage: Int = 0

    /**
     * Last alerts bound; it stays null until the first emission, and onSubscriptionChanged does
     * nothing while it is null.
     */
    private var serviceAlerts: ServiceAlerts? = null

    /**
     * True until the first enter slide finishes; while true, onViewCreated places the view off
     * screen so the slide has somewhere to start from.
     */
    private var firstAnim: Boolean = true

    /**
     * Every callback casts each element to ServiceAlertsInfoView, so only such views may be stored
     * here.
     */
    private var pages: MutableList<View> = ArrayList()

    /**
     * Called by the icon animation util with a page index, which must be within `pages`; a page
     * with no serviceAlertsPage reports false.
     */
    override fun displayIconAtPosition(position: Int): Boolean {
        val serviceAlertsInfoView = pages[position] as ServiceAlertsInfoView
        return serviceAlertsInfoView.serviceAlertsPage?.displaysIcon() ?: false
    }

    override fun numberOfPages(): Int {
        return pages.size
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity as TransitActivity
        floatingSpaceViewModel = ViewModelProvider(activity).get(ScheduleHeightViewModel::class.java)
        iconAlertAnimationUtil = IconAlertAnimationUtil(requireView().requireViewById(R.id.alertIcon), this)

        // Pushes each new fill height to the pages that already exist; pages built later pick up
        // the current value in populatePages.
        floatingSpaceViewModel.heightData().observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(fillHeight: Int) {
                for (page in pages) {
                    val infoView = page as ServiceAlertsInfoView
                    infoView.setMinimizeGo(fillHeight!!)
                }
            }
        })

        // Starts one animationScreenHeight below its resting place, so the enter branch of
        // onCreateAnimator can slide it up to 0.
        if (firstAnim) {
            view.translationY = animationScreenHeight.toFloat()
        }

        setupDragToDismissLayout()
        adjustTopMargins()
        // Clearing the flag lets onCreateAnimator run its slide branches again.
        isThemeChanging = false

        requireView().requireViewById<DragToDismissConstraintLayout>(R.id.dragToDismissLayout).setupCustomOverlayViewIds(object : ArrayList<Int>() {
            init {
                add(R.id.dismissOverlayAlerts)
                add(R.id.alertsCustomOverlay)
            }
        })

        requireView().requireViewById<DragToDismissConstraintLayout>(R.id.dragToDismissLayout).setupMovableViewIds(object : ArrayList<Int>() {
            init {
                add(R.id.dismissOverlayAlerts)
                add(R.id.alertsCustomOverlay)
                add(R.id.alertsRecycler)
            }
        })
    }

    /**
     * Marks which views the drag layout treats as overlays and which ones move with the drag, and
     * closes the screen through navigator when a drag asks for dismissal.
     */
    private fun setupDragToDismissLayout() {
        requireView().requireViewById<DragToDismissConstraintLayout>(R.id.dragToDismissLayout).setupCustomOverlayViewIds(object : ArrayList<Int>() {
            init {
                add(R.id.dismissOverlayAlerts)
                add(R.id.alertsCustomOverlay)
            }
        })

        requireView().requireViewById<DragToDismissConstraintLayout>(R.id.dragToDismissLayout).setupMovableViewIds(object : ArrayList<Int>() {
            init {
                add(R.id.dismissOverlayAlerts)
                add(R.id.alertsCustomOverlay)
                add(R.id.alertsRecycler)
            }
        })

        requireView().requireViewById<DragToDismissConstraintLayout>(R.id.dragToDismissLayout).setListener(object : DragToDismissListener {
            override fun onDismissRequested() {
                navigator.close()
            }
        })
    }

    // Pushes the route name and pagination below the status bar
    private fun adjustTopMargins() {
        // Clones the current constraints, adds the status bar height to each dimension margin and
        // applies the result back. For example, a 16px margin with a 24px status bar becomes 40px.
        val constraintSet = ConstraintSet()
        constraintSet.clone(requireView().requireViewById<DragToDismissConstraintLayout>(R.id.dragToDismissLayout))
        constraintSet.setMargin(requireView().requireViewById<LinearLayout>(R.id.route_name_container).id, ConstraintSet.TOP, requireView().requireViewById<LinearLayout>(R.id.route_name_container).context.resources.getDimension(R.dimen.alert_route_name_margin_top).toInt() + getStatusBarHeight())
        constraintSet.setMargin(requireView().requireViewById<PagerImageView>(R.id.pagination).id, ConstraintSet.TOP, requireView().requireViewById<PagerImageView>(R.id.pagination).context.resources.getDimension(R.dimen.alert_pagination_margin_top).toInt() + getStatusBarHeight())
        constraintSet.applyTo(requireView().requireViewById<DragToDismissConstraintLayout>(R.id.dragToDismissLayout))
    }

    /**
     * The context id takes priority when both keys are present; with neither key, or with no
     * arguments at all, nothing is loaded.
     */
    override fun createProtocolViewModel() {
        val viewModel = viewModel
        if (viewModel != null) {
            val arguments = arguments
            if (arguments != null) {
                if (arguments.containsKey(ARG_ALERTS_CONTEXT)) {
                    viewModel.loadContext(arguments.getLong(ARG_ALERTS_CONTEXT))
                } else if (arguments.containsKey(ARG_ALERTS_SERVICE)) {
                    // The stop ids may be null, because the second factory stores whatever it was
                    // given.
                    val nearbyRoutes = arguments.getSerializable(ARG_ALERTS_SERVICE) as NearbyRoute
                    viewModel.loadRoute(nearbyRoutes, arguments.getIntArray(ARG_ALERTS_STABLE_STOP_IDS))
                }
            }
        }
    }

    /**
     * Does nothing while the fragment has no context. The colours are looked up by indexing with
     * the context, and both the sheet and the root view take the background colour.
     */
    private fun bindServiceAlerts(serviceAlerts: ServiceAlerts) {
        this.serviceAlerts = serviceAlerts
        val context = context
        if (context != null) {
            val secondaryColor = serviceAlerts.backgroundColors()[context]
            (requireView().requireViewById(R.id.routeName) as TextView).setTextColor(serviceAlerts.textColors()[context])
            (requireView().requireViewById(R.id.dragToDismissLayout) as DragToDismissConstraintLayout).setBackgroundColor(secondaryColor)

            val view = view
            if (view != null) {
                view.setBackgroundColor(secondaryColor)

                // Pages are built once and later emissions with the same page count update them in
                // place; a different count rebuilds them. After
                // onAnimationPrepared (the theme change) clears pages, the next emission rebuilds them with the new theme.
                if (pages.isEmpty() || pages.size != serviceAlerts.pages().size) {
                    populatePages(serviceAlerts, context)
                } else {
                    updatePage(serviceAlerts)
                }
            }

            // The route label and images are refreshed on every emission, even when the root view
            // is null.
            ImageTypeResolver.setRouteName((requireView().requireViewById(R.id.routeName) as TextView), serviceAlerts.routeLabel())
            ImageTypeResolver.setRouteImages((requireView().requireViewById(R.id.routeImageLeft) as ImageView), (requireView().requireViewById(R.id.routeImageRight) as ImageView), (requireView().requireViewById(R.id.routeName) as TextView), serviceAlerts.routeLabel(), R.layout.screen_service_alerts_info)
        }
    }

    /**
     * Shows nothing without a fragment manager. The tag is how onAnimationPrepared finds the sheet
     * again, and passing this as subscriptionSource routes subscription toggles to
     * onSubscriptionChanged.
     */
    private fun showNotificationsSheet(nearbyRoutes: NearbyService?, analyticsText: String?) {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val sheet = NotificationsBottomSheet.create()
            sheet.service = nearbyRoutes
            sheet.analyticsText = analyticsText
            sheet.subscriptionSource = this
            sheet.show(fragmentManager, "alert_bottom_sheet")
        }
    }

    /**
     * Replaces `pages` with a fresh list holding one bound view per alerts page. The height is
     * read with !!, so heightData must already hold a value, and it is applied only when it is
     * greater than 0.
     */
    private fun populatePages(serviceAlerts: ServiceAlerts, context: Context) {
        this.serviceAlerts = serviceAlerts
        pages = ArrayList()
        for (page in serviceAlerts.pages()) {
            val alertsInfoView = ServiceAlertsInfoView(context)
            alertsInfoView.bind(serviceAlerts, page, getStatusBarHeight(), this)

            if (floatingSpaceViewModel.heightData().value!! > 0) {
                alertsInfoView.setMinimizeGo(floatingSpaceViewModel.heightData().value!!)
            }
            pages.add(alertsInfoView)
        }
        // Records the model's current index before the listener is attached, so it matches the
        // page the slider is set to below.
        indexPage = serviceAlerts.currentIndex()
        requireView().requireViewById<Slider>(R.id.pageSlider).setPages(pages, null, this)
        requireView().requireViewById<PagerImageView>(R.id.pagination).setPages(serviceAlerts.pages(), serviceAlerts.currentIndex(), serviceAlerts.textColors()[context])
        // Scroll offsets and scroll states drive the icon animation. A selection updates
        // indexPage, redraws the dots at that position and reports that page's view action to the
        // view model.
        requireView().requireViewById<Slider>(R.id.pageSlider).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                iconAlertAnimationUtil.onScrolled(positionOffset)
            }

            override fun onPageSelected(position: Int) {
                indexPage = position
                requireView().requireViewById<PagerImageView>(R.id.pagination).setPages(serviceAlerts.pages(), position, serviceAlerts.textColors()[context])
                val viewModel = viewModel
                viewModel?.performAction(serviceAlerts.pages()[position].viewActionContext())
            }

            override fun onPageScrollStateChanged(state: Int) {
                iconAlertAnimationUtil.onScrollStateChanged(state)
            }
        })
        requireView().requireViewById<Slider>(R.id.pageSlider).setCurrentPage(serviceAlerts.currentIndex())
        // Places the alert icon at the starting page, drawn in the route's text colour.
        iconAlertAnimationUtil.showAt(serviceAlerts.currentIndex(), serviceAlerts.textColors()[context])
    }

    /**
     * Rebinds each existing view in place with the page at the same index; for example, with 3
     * built views, i runs 0, 1, 2. The slider then moves to the model's current index.
     */
    fun updatePage(serviceAlerts: ServiceAlerts) {
        var i = 0
        for (page in pages) {
            val serviceAlertsInfoView = page as ServiceAlertsInfoView
            // Only called when the new alerts have as many pages as were built.
            serviceAlertsInfoView.updatePage(serviceAlerts, serviceAlerts.pages()[i])
            i++
        }
        requireView().requireViewById<Slider>(R.id.pageSlider).setCurrentPage(serviceAlerts.currentIndex())
    }

    /**
     * Marks the exit as user driven before the base class handles the back press.
     */
    override fun onBackPressed(): Boolean {
        exitAnim = true
        return super.onBackPressed()
    }

    /**
     * The visible motion is driven through view.animate(): the first enter slides up over 1000 ms
     * and then clears firstAnim, a back-press exit slides down, and any other exit resets the
     * translation after 200 ms. No slide runs during a theme change. The returned 0-to-0 animator
     * only gives the transaction a 500 ms duration, and there is none without a view.
     */
    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        val view = view ?: return null

        if (!isThemeChanging) {
            if (enter && firstAnim) {
                view.elevation = 10f
                view.animate().translationY(0f).setDuration(1000).setInterpolator(SmoothInterpolator())
                        .withEndAction { firstAnim = false }.start()
            } else if (exitAnim) {
                val animationScreenHeight = animationScreenHeight
                view.animate().translationY(animationScreenHeight.toFloat()).setDuration(1000)
                        .setInterpolator(SmoothInterpolator()).start()
            } else if (!enter) {
                view.postDelayed({ view.translationY = 0f }, 200)
            }
        }

        return ValueAnimator.ofInt(0, 0).setDuration(500)
    }

    /**
     * Each subscription is added to disposables, and every result is handled on the main thread.
     */
    override fun viewModelIsReadyForSubscribe() {
        disposables.add(viewModel.alertsStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<ServiceAlerts> {
                    override fun accept(serviceAlert: ServiceAlerts) {
                        bindServiceAlerts(serviceAlert)
                    }
                }))

        disposables.add(viewModel.routeStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Pair<NearbyRoute, String>> {
                    override fun accept(nearbyRouteStringPair: Pair<NearbyRoute, String>) {
                        showNotificationsSheet(nearbyRouteStringPair.first, nearbyRouteStringPair.second)
                    }
                }))

        disposables.add(viewModel.actionSheetStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    // An action sheet is shown only while the fragment still has a context.
                    override fun accept(id: Long) {
                        val context = context
                        if (context != null) {
                            ActionSheet(context).show(id)
                        }
                    }
                }))
    }

    /**
     * Forwards an action id raised by a page view to the view model.
     */
    override fun userPerformAction(l: Long) {
        viewModel?.performAction(l)
    }

    /**
     * Only a new subscription triggers an action; index is ignored, and the subscribe action of
     * the page at indexPage is run instead.
     */
    override fun onSubscriptionChanged(index: Int, subscribed: Boolean) {
        if (subscribed) {
            val serviceAlerts = serviceAlerts
            if (serviceAlerts != null) {
                viewModel?.performAction(serviceAlerts.pages()[indexPage].subscribeActionContext())
            }
        }
    }

    /**
     * Clearing `pages` makes the empty check in bindServiceAlerts rebuild the views on the next
     * emission. A notifications sheet that is showing is dismissed and recreated with the same
     * service and analytics text.
     */
    override fun onAnimationPrepared(config: Boolean) {
        super.onAnimationPrepared(config)
        pages.clear()

        // Re-open the notifications sheet so it picks up the new theme
        if (fragmentManager != null) {
            val sheet = fragmentManager?.findFragmentByTag("alert_bottom_sheet")
            (sheet as? NotificationsBottomSheet)?.let {
                val service = it.service
                val analytics = it.analyticsText

                it.dismiss()
                showNotificationsSheet(service, analytics)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Argument keys read back by createProtocolViewModel.
         */
        const val ARG_ALERTS_CONTEXT = "com.calvalio.droid.alert.AlertsScreen.alerts_context"
        const val ARG_ALERTS_SERVICE = "com.calvalio.droid.alert.AlertsScreen.alerts_service"
        const val ARG_ALERTS_STABLE_STOP_IDS = "com.calvalio.droid.alert.AlertsScreen.alerts_stables_stop_ids"

        /**
         * Builds a screen that loads alerts by context id.
         */
        @JvmStatic
        fun newInstance(contentId: Long): Fragment {
            val arguments = Bundle()
            arguments.putLong(ARG_ALERTS_CONTEXT, contentId)
            val screen = AlertsScreen()
            screen.arguments = arguments
            return screen
        }

        @JvmStatic
        fun newInstance(service: NearbyRoute, stableStopIds: IntArray?): Fragment {
            val arguments = Bundle()
            arguments.putSerializable(ARG_ALERTS_SERVICE, service)
            arguments.putIntArray(ARG_ALERTS_STABLE_STOP_IDS, stableStopIds)

            val screen = AlertsScreen()
            screen.arguments = arguments
            return screen
        }
    }
}

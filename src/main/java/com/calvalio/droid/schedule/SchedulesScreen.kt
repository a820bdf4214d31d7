/*
 * Shows a schedule as a set of swipeable pages, with a service-name header, pagination, an alert
 * icon and a toggle placed above the activity's bottom sheet. onViewCreated must run first,
 * because it creates the binding, the shared activity view model and the alert animation helper
 * that updateView uses. initModule starts loading from an id passed in the arguments. Each
 * updateView then either builds one page view per schedule page, when pageViews is empty, or
 * refreshes the existing views. The screen also serves as the alert-icon listener, answering from
 * the latest schedule which pages show the icon and how many pages there are.
 */
package com.calvalio.droid.schedule

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calvalio.droid.shared.util.v2.IconAlertAnimationUtil
import androidx.viewbinding.ViewBindings
import com.calvalio.droid.R
import com.calvalio.droid.schedule.view_model.ScheduleViewModel
import com.calvalio.droid.shared.activity.TransitActivityViewModel
import com.calvalio.droid.shared.model.cpp.schedule.Schedule
import com.calvalio.droid.shared.screen.ViperModuleScreen
import com.calvalio.droid.shared.screen.notifyViewAppeared
import com.calvalio.droid.shared.util.DensityUtils
import com.calvalio.droid.shared.ui.PagerImageView
import com.calvalio.droid.shared.ui.ServiceNameView
import com.calvalio.droid.shared.ui.Slider
import com.calvalio.droid.shared.util.DrawableUtils
import com.calvalio.droid.shared.util.DrawableTint
import databinding.SchedulesScreenBinding
import kotlinx.coroutines.Job

class SchedulesScreen : ViperModuleScreen<Schedule, ScheduleViewModel>
    (R.layout.schedule_screen,
    R.string.stats_schedule_view,
    ScheduleViewModel::class.java)
    , IconAlertAnimationUtil.IconAlertAnimationListener {

    companion object {
        /**
         * Held in the companion, so one value is shared by every instance; each new view resets it
         * to -1.
         */
        var selectedPageIndex: Int = -1
    }

    private lateinit var binding: SchedulesScreenBinding
    private lateinit var iconAlertAnimationUtil: IconAlertAnimationUtil
    /**
     * When empty, the next updateView builds new page views instead of refreshing these.
     */
    private var pageViews: ArrayList<ScheduleInfoView> = arrayListOf()
    private lateinit var floatingSpaceViewModel: TransitActivityViewModel

    /**
     * Latest schedule shown; while null, displayIconAtPosition answers false.
     */
    private var schedule: Schedule? = null

    override fun onScreenAppeared() {
        val model = viewModel
        val sharedPref = model.getApplication<Application>().getSharedPreferences("Transit", Context.MODE_PRIVATE)
        val lastReviewTimeDate = sharedPref.getLong("REVIEW_PROMPT_DATE_KEY", 0)
        // A missing preference key reads as 0, so the prompt is considered only while no review
        // date has been stored and the prompter agrees.
        if (lastReviewTimeDate <= 0 && model.reviewPrompter.shouldPromptForReview()) {
            DrawableUtils.promptForReview(activity)
        }
        notifyViewAppeared(this)
    }

    override fun resetView(force: Boolean) {
        // Clearing pageViews makes the next updateView rebuild every page view.
        needsReload = true
        pageViews.clear()
    }

    override fun initModule(): Job {
        // Missing arguments and a missing context key both fail with the same message.
        val safeArguments: Bundle = arguments ?: throw RuntimeException("Unknown initialization of SchedulesScreen")
        if (!safeArguments.containsKey("com.calvalio.droid.itinerary.ScheduleScreen.viper_context")) {
            throw RuntimeException("Unknown initialization of SchedulesScreen")
        }
        return viewModel.init(safeArguments.getLong("com.calvalio.droid.itinerary.ScheduleScreen.viper_context"))
    }

    override fun updateView(data: Schedule) {
        data as Schedule
        schedule = data
        val serviceName = data.serviceName

        binding.serviceNameView
            .display(serviceName, null)

        val routeShortName = serviceName.shortName
        val routeLongName = serviceName.longName

        // Left margin is 0 dp only with a short name, no direction and no long name; otherwise it
        // is 3 dp.
        var leftPadding: Int = if (!routeShortName.isNullOrEmpty() && !serviceName.hasDirection() && routeLongName.isNullOrEmpty()) {
            0
        } else {
            3
        }

        // The first matching case wins: short name plus long name without a subtitle gives 16 dp,
        // and short name with a direction but no long name gives 21 dp.
        var topPadding: Int = if (!serviceName.subtitle.isNullOrEmpty()) {
            21
        } else if (!routeShortName.isNullOrEmpty() && !routeLongName.isNullOrEmpty()) {
            16
        } else if (!routeShortName.isNullOrEmpty() && serviceName.hasDirection()) {
            21
        } else if (!serviceName.prefix.isNullOrEmpty() && !routeShortName.isNullOrEmpty()) {
            15
        } else {
            12
        }

        val layoutParams = binding.alertIcon.layoutParams as (LinearLayout.LayoutParams)
        layoutParams.leftMargin = DensityUtils.dpToPx(leftPadding, context)
        layoutParams.topMargin = DensityUtils.dpToPx(topPadding, context)
        binding.alertIcon.layoutParams = layoutParams

        // The alert icon margins are already set, but without a view the background and pages are
        // left untouched.
        val rootView = view ?: return
        rootView.setBackgroundColor(data.getColor(this.context))
        // Refresh path: indexes data.pages by each existing view's position, so the new schedule
        // needs at least as many pages as there are views.
        if (pageViews.isNotEmpty()) {
            val pages = data.pages
            pageViews.forEachIndexed { index, serviceInfoViewPage ->
                val page = pages[index]
                serviceInfoViewPage.updateContent(data, page, viewModel::userPerformedAction)
                serviceInfoViewPage.adapter.setSections(page.sections)
                // Only the page the slider currently shows is told it is selected.
                if (index == binding.pageSlider.page) {
                    serviceInfoViewPage.onPageSelected()
                }
            }
            (binding.pageSlider as Slider).setCurrentPage(data.selectedPageIndex)
        } else {
            val pages = data.pages
            // Returns before pageViews is reassigned, so a later update retries the build.
            val context = this.context ?: return
            val statusBarHeight = getStatusBarHeight()
            // The bottom sheet height is read once here, when the views are built.
            val floatingSpaceHeight = floatingSpaceViewModel.bottomSheetHeight.currentHeight
            pageViews = arrayListOf()
            for (page in pages) {
                val serviceInfoView = ScheduleInfoView(context)
                serviceInfoView.bind(data, page, binding.scheduleToggle, viewModel::userPerformedAction, 0, floatingSpaceHeight)
                // Adds the status bar height to the top padding so page content starts below it.
                serviceInfoView.setPadding(
                    serviceInfoView.paddingLeft,
                    serviceInfoView.paddingTop + statusBarHeight,
                    serviceInfoView.paddingRight,
                    serviceInfoView.paddingBottom
                )

                pageViews.add(serviceInfoView)
            }

            binding.pageSlider.setPages(pageViews, null, this)
            binding.pagination.setPages(pages, data.selectedPageIndex, data.getTextColor(this.context))
            // The listener gets this build's pages and data.
            binding.pageSlider.setOnPageChangeListener(SchedulePageChangeListener(this, binding, pages, data))
            binding.pageSlider.setCurrentPage(data.selectedPageIndex)

            val alertUtil = iconAlertAnimationUtil
            val initialPageIndex = data.selectedPageIndex
            val textColor = data.getTextColor(this.context)
            val alertIcon = alertUtil.alertIcon
            if (alertIcon != null) {
                // Starts at half opacity when the initial page shows the alert icon, otherwise
                // hidden; the listener reads the schedule stored at the start of this method.
                alertIcon.alpha = if (alertUtil.listener.displayIconAtPosition(initialPageIndex)) 0.5f else 0.0f
                val drawable = alertIcon.drawable
                // Tints the icon to the schedule's text color so it matches the pagination.
                DrawableTint.tint(drawable, textColor)
                alertIcon.setImageDrawable(drawable)
            }
            // Records the starting page with the animation helper.
            alertUtil.currentPage = initialPageIndex
        }
    }

    override fun displayIconAtPosition(page: Int): Boolean =
        schedule?.let { it.pages[page].showsServiceAlertIcon } ?: false

    override fun numberOfPages(): Int = pageViews.size

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looks up a required child view and fails with the id's resource name when it is missing
        fun <T : View> requireChild(id: Int): T {
            val child: View? = ViewBindings.findChildViewById(view, id)
            @Suppress("UNCHECKED_CAST")
            return child as T?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }

        val alertIcon: ImageView = requireChild(R.id.alertIcon)
        val nestedScroller: NestedScrollView = requireChild(R.id.nested_scroller)
        val pageSlider: Slider = requireChild(R.id.page_slider)
        val pagination: PagerImageView = requireChild(R.id.pagination)
        val scheduleToggle: ImageView = requireChild(R.id.scheduleToggle)
        val serviceNameContainer: LinearLayout = requireChild(R.id.serviceNameContainer)
        val serviceNameView: ServiceNameView = requireChild(R.id.serviceNameView)
        val toolbarContainer: FrameLayout = requireChild(R.id.toolbarContainer)
        // The binding is built by hand from the looked-up children before the superclass call.
        binding = SchedulesScreenBinding(
            view as ConstraintLayout, alertIcon, nestedScroller, pageSlider, pagination, scheduleToggle,
            serviceNameContainer, serviceNameView, toolbarContainer
        )
        super.onViewCreated(view, savedInstanceState)
        val activity = activity ?: return
        // Scoped to the activity, so the bottom sheet height is shared with it.
        this.floatingSpaceViewModel = ViewModelProvider(activity)
            .get(TransitActivityViewModel::class.java)

        // top padding for status bar
        binding.toolbarContainer.setPadding(
            binding.toolbarContainer.paddingLeft,
            getStatusBarHeight(),
            binding.toolbarContainer.paddingRight,
            binding.toolbarContainer.paddingBottom
        )
        binding.scheduleToggle.setOnTouchListener(ScheduleTouchListener(this, 0, binding))

        // Clears any page index left over from an earlier instance.
        selectedPageIndex = -1

        // Keeps the toggle above the sheet: a sheet height of 200 px places its bottom margin at
        // 200 px plus spacing_4x.
        floatingSpaceViewModel.bottomSheetHeight.observe(viewLifecycleOwner, Observer { floatingSpaceHeight: Int ->
            val anchorMargin = activity.resources.getDimensionPixelSize(R.dimen.spacing_4x)
            val lp = binding.scheduleToggle.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin = floatingSpaceHeight + anchorMargin
            binding.scheduleToggle.layoutParams = lp
        })

        // Created last; updateView reads it, so updates must not arrive before this runs.
        iconAlertAnimationUtil = IconAlertAnimationUtil(binding.alertIcon, this)
    }
}

/*
 * Shows a schedule as swipeable pages, one list view per schedule page. onViewCreated binds the
 * views and fetches the activity-scoped floating space view model. It then wires insets, the
 * toggle and the sheet mode, and collects the view model's model flow into bindSchedule.
 * bindSchedule colors the screen and toggle. When the page count is unchanged it rebinds the
 * existing page views; otherwise it rebuilds them all, adding rate-limited load-more and a
 * page-change listener. Callbacks made for earlier models read the schedule field, so they act on
 * the last model bound.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.schedule.view_model.ScheduleViewModel
import com.calvalio.droid.shared.model.cpp.schedule.Schedule
import com.calvalio.droid.shared.screen.ViperSheetFragment
import com.calvalio.droid.shared.screen.ViperViewKt
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.ui.PagerImageView
import com.calvalio.droid.shared.ui.ServiceNameView
import com.calvalio.droid.shared.ui.Slider
import com.calvalio.droid.shared.util.smartStringToPlainText
import io.reactivex.internal.observers.LambdaObserver
import java.util.concurrent.TimeUnit

class ScheduleFragment : ViperSheetFragment(
    R.layout.schedule_screen,
    R.string.stats_schedule_view,
    ScheduleViewModel::class.java,
) {
    /**
     * Set in onViewCreated. bindSchedule reads it without a check, so a model must not arrive
     * before the view is created.
     */
    lateinit var binding: PackageAlertBinding
    /**
     * Created in onViewCreated before collection starts. While it is null, bindSchedule stops
     * before the alert icon step.
     */
    var alertController: ScheduleAlertIcon? = null
    /**
     * Taken from the activity's store, so this fragment shares one instance with anything else
     * that uses that store.
     */
    lateinit var floatingSpaceViewModel: FloatingSpaceViewModel
    /**
     * Last bound model. Load-more, toggle and page-change callbacks read it so they do not act on
     * the model they captured.
     */
    var schedule: Schedule? = null
    /**
     * Holds page views in page order. A view's index here is also its page index in the schedule,
     * which the callbacks rely on.
     */
    var pageViews: ArrayList<ScheduleInfoView> = ArrayList()

    /**
     * The first call builds the page views, and so does any call whose page count differs. Other
     * calls only rebind them. A non-Schedule argument throws ClassCastException.
     */
    fun bindSchedule(schedule: Any?) {
        schedule as Schedule
        val page = schedule.selectedPageIndex
        val scheduleToggleBackgroundColors = schedule.toggleBackgroundColor
        // Without a context nothing is bound, and the schedule field keeps its previous model.
        val context = context ?: return

        this.schedule = schedule

        (binding.contentFrame as ServiceNameView).apply {
            // The content slider's top margin follows the measured height of the service name
            // view, so the pages start below it.
            onHeightMeasuredListener =
                { height -> ((binding.contentLayout as Slider).layoutParams as MarginLayoutParams).topMargin = height }
            setServiceName(schedule.serviceName)
        }
        // Without a view, only the schedule field and the service name are updated.
        val root = view ?: return

        // A local function, so the page-change listener can reapply the toggle styling. Its colors
        // come from the model this call received.
        fun configureScheduleToggle() {
            // With the custom ripple, the toggle gets a white RippleDrawable over a
            // BackgroundEffectDrawable in the toggle color. Otherwise it gets the cornered ripple
            // resource tinted with that color.
            if (ColorRoles.useCustomRipple) {
                val background = BackgroundEffectDrawable(
                    16f,
                    scheduleToggleBackgroundColors[context],
                    root.context,
                )
                val ripple = ColorStateList.valueOf(context.getColor(R.color.white))
                val toggleDrawable = RippleDrawable(ripple, background, null)
                (binding.navbarScrim as ImageView).background = toggleDrawable
            } else {
                (binding.navbarScrim as ImageView).setBackgroundResource(R.drawable.background_cornered_16_ripple)
                (binding.navbarScrim as ImageView).background.setTint(scheduleToggleBackgroundColors[context])
            }
            (binding.navbarScrim as ImageView).imageTintList =
                ColorStateList.valueOf(schedule.toggleTintColor[context])
        }

        val backgroundColor = schedule.backgroundColor[context]
        root.setBackgroundColor(backgroundColor)
        ViperViewKt.updateStatusBarForColor(this, backgroundColor)
        configureScheduleToggle()

        val pages = schedule.pages

        // Pages already exist: only refresh their content.
        if (pageViews.isNotEmpty() && pageViews.size == pages.size) {
            // Pages are matched to views by position. Both lists have the same size here.
            pageViews.forEachIndexed { i, scheduleInfoView ->
                val schedulePage = pages[i]
                scheduleInfoView.bindSchedule(
                    schedule,
                    schedulePage,
                    ::stopTableClicked,
                )
                // Sections are replaced before the load-more flag is set, so the flag applies to
                // the last item of the new list.
                scheduleInfoView.adapter.setSections(schedulePage.sections)
                val adapter = scheduleInfoView.adapter
                val showLoadMore = schedulePage.showLoadMoreScheduleLoading
                // Only the last item is redrawn for the load-more change. An empty adapter is
                // skipped, since itemCount 0 would give position -1.
                if (adapter.itemCount > 0) {
                    adapter.showLoadMore = showLoadMore
                    adapter.notifyItemChanged(adapter.itemCount - 1)
                }
                // Only the page that the slider is showing refreshes its overlay, because every
                // page view shares the toggle as its overlay.
                if (i == (binding.contentLayout as Slider).page) {
                    scheduleInfoView.updateOverlay()
                }
            }
            (binding.contentLayout as Slider).setCurrentPage(page)
            return
        }

        // The rebuild path also covers the first call, when pageViews is empty. For example, going
        // from 2 pages to 3 replaces all the views.
        val columnsHolder = this.context ?: return
        // Each list gets the bottom inset as bottom padding, so its last rows are not covered.
        val padding = floatingSpaceViewModel.state.bottomInset
        pageViews = ArrayList()
        for (schedulePage in pages) {
            val scheduleInfoView = ScheduleInfoView(columnsHolder)
            val listener = ::stopTableClicked
            scheduleInfoView.overlayView = (binding.navbarScrim as ImageView)
            scheduleInfoView.contentDescription =
                smartStringToPlainText(schedulePage.headsign, true, true, scheduleInfoView.context)
            // An adapter is created only when the view has none. It holds this call's model, and
            // its data observer is tied to this view.
            if (!scheduleInfoView.hasAdapter) {
                scheduleInfoView.adapter = ScheduleAdapter(schedule, listener)
                scheduleInfoView.adapter.registerAdapterDataObserver(ScheduleDataObserver(scheduleInfoView))
            }
            scheduleInfoView.adapter.setSections(schedulePage.sections)
            val disposable = scheduleInfoView.scrollDisposable
            // A subscription is made only when none is live, so one view never holds two load-more
            // subscriptions.
            if (disposable == null || disposable.isDisposed) {
                // Load-more requests are rate limited before they reach the main thread: the first
                // in each 1500 ms passes, and it goes on once 200 ms pass without another. Only
                // then does onLoadMore run, on the main thread, with this view's page of the
                // latest schedule.
                val loadMoreEvents = scheduleInfoView.adapter.loadMoreSubject
                val events = loadMoreEvents
                    .throttleFirst(1500L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation())
                    .debounce(200L, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // Errors go to RxJava's missing-error handler, and completion does nothing.
                scheduleInfoView.scrollDisposable = events.subscribe(
                    {
                        // The page is looked up by the view's current position in the latest
                        // schedule. If the view is no longer in pageViews, indexOf gives -1,
                        // getOrNull gives null, and the page captured at creation is used.
                        val latestPage = this.schedule?.pages?.getOrNull(pageViews.indexOf(scheduleInfoView))
                        scheduleInfoView.onLoadMore(latestPage ?: schedulePage, listener)
                    },
                    io.reactivex.internal.functions.Functions.ON_ERROR_MISSING,
                    io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                ) as LambdaObserver<*>
            }

            with(scheduleInfoView.viewBindings.scheduleRecycler as RecyclerView) {
                // Item animations are off, and the list takes the padding and adapter prepared
                // above.
                itemAnimator = null
                setPadding(0, 0, 0, padding)
                adapter = scheduleInfoView.adapter
            }

            scheduleInfoView.bindSchedule(
                schedule,
                schedulePage,
                listener,
            )
            pageViews.add(scheduleInfoView)
        }
        (binding.contentLayout as Slider).setPages(pageViews, null, this)
        // The pagination dots get the pages, the selected page and the pagination color. The
        // listener set here replaces the one from any earlier rebuild.
        binding.apply {
            (focusHelper as PagerImageView).setPages(pages, page, schedule.paginationColor[columnsHolder])
            (contentLayout as Slider).setOnPageChangeListener { i, pageOffset, pageOffsetPixels ->
                val currentSchedule = this@ScheduleFragment.schedule ?: schedule
                (navbarScrim as ImageView).imageTintList =
                    ColorStateList.valueOf(currentSchedule.toggleTintColor[columnsHolder])
                configureScheduleToggle()
                // The slider index is used for both the latest schedule's pages and pageViews, so
                // both must hold a page i.
                val schedulePage = currentSchedule.pages[i]
                pageViews[i].bindSchedule(
                    currentSchedule,
                    schedulePage,
                    ::stopTableClicked,
                )
                // The overlay refresh runs after the rebind, so it reflects the newly current
                // page.
                pageViews[i].updateOverlay()
            }
            (contentLayout as Slider).setCurrentPage(page)
        }

        // Without an alert controller, the alert icon is left unchanged.
        val controller = alertController ?: return
        // The progress comes from the selected page of the controller's fragment schedule, or 0
        // when none is stored, and page must be a valid index into its pages.
        val progress = controller.fragment.schedule?.let {
            it.pages[page].showsServiceAlertIcon.toProgress()
        } ?: 0f
        controller.alertIconProgress = progress
        controller.currentPage = page
        (binding.contentFrame as ServiceNameView).setAlertIconProgress(progress)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logs the resource name of the missing view. Each lookup below returns through it, so a
        // missing view leaves binding unset and skips the rest of setup.
        fun reportMissingView(id: Int) {
            Logger.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val pageSlider =
            ViewFinder.findChildViewById(view, R.id.page_slider) as Slider?
                ?: return reportMissingView(R.id.page_slider)
        val pagination =
            ViewFinder.findChildViewById(view, R.id.pagination) as PagerImageView?
                ?: return reportMissingView(R.id.pagination)
        val scheduleToggle =
            ViewFinder.findChildViewById(view, R.id.scheduleToggle) as ImageView?
                ?: return reportMissingView(R.id.scheduleToggle)
        // The service name container and the toolbar container are only checked for presence;
        // neither is kept in the binding.
        ViewFinder.findChildViewById(view, R.id.serviceNameContainer) as LinearLayout?
            ?: return reportMissingView(R.id.serviceNameContainer)
        val serviceNameView =
            ViewFinder.findChildViewById(view, R.id.serviceNameView) as ServiceNameView?
                ?: return reportMissingView(R.id.serviceNameView)
        ViewFinder.findChildViewById(view, R.id.toolbarContainer) as FrameLayout?
            ?: return reportMissingView(R.id.toolbarContainer)

        binding = PackageAlertBinding(
            view as ConstraintLayout,
            pageSlider,
            pagination,
            scheduleToggle,
            serviceNameView,
            3,
        )

        // Clearing the list makes the first bindSchedule after the view is recreated take the
        // rebuild path for the new view.
        pageViews.clear()

        val requiredActivity = requireActivity()
        val activityProvider = ViewModelProvider(
            requiredActivity.viewModelStore,
            requiredActivity.defaultViewModelProviderFactory,
            requiredActivity.defaultViewModelCreationExtras,
        )
        val modelClass = FloatingSpaceViewModel::class
        val modelName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key follows ViewModelProvider's default key form, so this returns the same instance
        // as a plain get on the activity's provider.
        floatingSpaceViewModel =
            activityProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$modelName",
                modelClass.java,
            )

        super.onViewCreated(view, savedInstanceState)

        // Everything below needs the activity; without one, setup stops here.
        val activity = activity ?: return

        val provider = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras,
        )
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        floatingSpaceViewModel =
            provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
                modelClass.java,
            )

        // The root's bottom padding follows the bottom inset of the system bars, and the insets
        // are passed on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.rootView.rootView,
        ) { v, windowInsets ->
            val insets =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, insets.bottom)
            windowInsets
        }

        (binding.navbarScrim as ImageView).setOnTouchListener { view, _ ->
            if (view.isPressed) {
                // Any touch event that arrives while the toggle is pressed puts the departures
                // back.
                showAllDepartures()
            }
            // Returning false leaves the event to the view's own handling, which is what sets and
            // clears its pressed state.
            false
        }

        // When the shared state switches to the floating sheet mode, the hosting activity
        // finishes.
        floatingSpaceViewModel.state.observe(
            viewLifecycleOwner,
            Observer { floatingSpace ->
                if (floatingSpace.mode == FloatingSpaceMode.FLOATING_SHEET) {
                    activity.finish()
                }
            },
        )

        // Created before collection starts, so the first bound model already updates the alert
        // icon.
        alertController = ScheduleAlertIcon(this)
        // The schedule shows each model the module sends.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view's lifecycle scope and ends when the view is destroyed;
            // null models are skipped.
            viewModel.getModelFlow().collect { it?.let(::bindSchedule) }
        }
    }

    /** The pressed toggle puts every departure section of the page in view back into its list. */
    private fun showAllDepartures() {
        val page = (binding.contentLayout as Slider).page
        // Nothing happens when the slider's page has no view or no model has been bound.
        val pageView = pageViews.getOrNull(page) ?: return
        val schedule = schedule ?: return
        // Sections are read from the stored schedule at the same page index, so that index must
        // also be valid there.
        if (pageView.hasAdapter) pageView.adapter.setSections(schedule.pages[page].sections)
    }

    /** A tap in a page's departures goes to the view model as the action it carries. */
    private fun stopTableClicked(action: UserAction) {
        viewModel.performAction(action, false)
    }

    /**
     * Maps the alert flag to icon progress: true gives 0.5 and false gives 0.
     */
    private fun Boolean.toProgress(): Float = if (this) .5f else .0f
}

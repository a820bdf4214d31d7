/*
 * Shows one schedule page: a header, a wheelchair accessibility status, destination stop controls
 * and a recycler of departure sections fed by ScheduleAdapter. bind must run first. It creates the
 * adapter once, sets the sections and padding, and starts a subscription to adapter updates that
 * fires the page's scroll-to-end action when the last visible item has view type 2. updatePage and
 * updateContent rebind the header for a new page, and scrollPage and scrollAction hold the latest
 * page and callback for that subscription to read. A scroll listener fades the header shadow and,
 * together with onPageSelected, drives updateScheduleButtonScale, which animates the caller's
 * schedule button in or out.
 */
package com.calvalio.droid.schedule

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import android.view.animation.AccelerateDecelerateInterpolator

import com.calvalio.droid.R
import com.calvalio.droid.schedule.adapter.ScheduleAdapter
import com.calvalio.droid.shared.model.ScheduleListItem
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.WheelchairAccessibilityType
import com.calvalio.droid.shared.model.cpp.schedule.Schedule
import com.calvalio.droid.shared.model.cpp.schedule.SchedulePage
import com.calvalio.droid.shared.model.cpp.schedule.ScheduleViewItem

import databinding.ScheduleInfoViewBinding

import extensions.debounceClicks

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import utils.getStatusBarHeight

import java.util.concurrent.TimeUnit

/**
 * The default for attrs lets the view be created in code as well as inflated from XML.
 */
class ScheduleInfoView constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * Inflating with attachToParent true adds the layout's views to this FrameLayout during
     * construction.
     */
    private val binding = ScheduleInfoViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the subscription to adapter updates. It is null before the first bind and is disposed
     * on detach, and subscribeToScrolls creates a new one only when it is null or disposed.
     */
    private var disposable: Disposable? = null
    /**
     * Button owned by the caller and passed in through bind; updateScheduleButtonScale does
     * nothing while it is null.
     */
    private var scheduleButton: View? = null
    /**
     * These two fields are read at each emission, so the subscription acts on the most recent bind
     * or updatePage. onAttachedToWindow also resubscribes from them.
     */
    private var scrollPage: SchedulePage? = null
    private var scrollAction: ((UserAction) -> Unit)? = null
    /**
     * Captured once at construction so that bind adds topOffset to the original padding, not to
     * padding left by an earlier bind.
     */
    private val basePaddingTop = paddingTop
    /**
     * Created by the first bind. setSectionsExpanded and updatePage assume bind has run, while
     * updateScheduleButtonScale checks isInitialized first.
     */
    lateinit var adapter: ScheduleAdapter

    val viewCache = mutableMapOf<Int, View>()

    init {
        // The scroll listener uses this pixel size as the scroll distance over which the header
        // shadow fades in.
        val shadowDisplayBuffer =
            context.resources.getDimensionPixelSize(R.dimen.shadow_display_buffer)
        binding.scheduleRecycler.addOnScrollListener(
            ScheduleScrollListener(shadowDisplayBuffer, this),
        )
        // Turning clipping off lets children draw outside their own bounds and into this view's
        // padding.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Checks the last visible position against the adapter's bounds first, because
     * findLastVisibleItemPosition returns -1 when nothing is laid out. Only when that item has
     * view type 2 does it send the page's scrollToEndOfPageAction.
     */
    private fun performScrollToEndAction(page: SchedulePage, userPerformedAction: (UserAction) -> Unit) {
        val layoutManager = binding.scheduleRecycler.layoutManager as LinearLayoutManager
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        if (lastPosition < 0 || lastPosition >= adapter.itemCount) return
        if (adapter.getItemViewType(lastPosition) == 2) {
            userPerformedAction.invoke(page.scrollToEndOfPageAction)
        }
    }

    private fun hideWheelchairStatus() {
        binding.wheelchairLayout.visibility = View.GONE
    }

    /**
     * Sets the image, text and container all visible, because hideWheelchairStatus only hides the
     * container. One color tints the icon through SRC_ATOP and also colors the text.
     */
    private fun showWheelchairStatus(title: String, imageDrawableRes: Int, color: Int) {
        binding.wheelchairImage.visibility = View.VISIBLE
        binding.wheelchairText.visibility = View.VISIBLE
        binding.wheelchairLayout.visibility = View.VISIBLE
        binding.wheelchairText.text = title
        binding.wheelchairImage.setImageResource(imageDrawableRes)
        binding.wheelchairImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        binding.wheelchairText.setTextColor(color)
    }

    /**
     * Each control is shown only when its action is non-null. An empty destinationStopName falls
     * back to the set-destination prompt, and clicks go through debounceClicks before the page's
     * action reaches the callback.
     */
    private fun bindDestinationStops(page: SchedulePage, userPerformedAction: (UserAction) -> Unit) {
        if (page.tapDestinationStop != null) {
            if (TextUtils.isEmpty(page.destinationStopName)) {
                binding.chooseDestinationText.setText(R.string.set_destination_stop)
            } else {
                binding.chooseDestinationText.text = page.destinationStopName
            }
            binding.chooseDestinationLayout.debounceClicks {
                userPerformedAction.invoke(page.tapDestinationStop)
            }
            binding.chooseDestinationLayout.visibility = View.VISIBLE
        } else {
            binding.chooseDestinationLayout.visibility = View.GONE
        }
        if (page.tapClearDestinationStop != null) {
            binding.clearDestinationStop.setColorFilter(ContextCompat.getColor(context, R.color.white))
            binding.clearDestinationStop.debounceClicks {
                userPerformedAction.invoke(page.tapClearDestinationStop)
            }
            binding.clearDestinationStop.visibility = View.VISIBLE
        } else {
            binding.clearDestinationStop.visibility = View.GONE
        }
    }

    /**
     * Only NotWheelchairAccessible and Unknown show a status, drawn in the schedule's text color.
     * Any other type, or null, hides it.
     */
    private fun bindWheelchairStatus(schedule: Schedule, stopAccessibility: WheelchairAccessibilityType?) {
        if (stopAccessibility != null) {
            when (stopAccessibility) {
                WheelchairAccessibilityType.NotWheelchairAccessible -> {
                    showWheelchairStatus(context.getString(R.string.wheelchair_accessibility_stop_state_not_available), R.drawable.wheelchair_disabled, schedule.getTextColor(context))
                }
                WheelchairAccessibilityType.Unknown -> {
                    showWheelchairStatus(context.getString(R.string.wheelchair_accessibility_stop_state_unknown), R.drawable.wheelchair_unknown, schedule.getTextColor(context))
                }
                else -> hideWheelchairStatus()

            }
        } else {
            hideWheelchairStatus()
        }
    }

    private fun subscribeToScrolls(page: SchedulePage, userPerformedAction: (UserAction) -> Unit) {
        // Subscribes only once, so re-binding does not stack duplicate scroll-to-end triggers. The
        // subscription acts on the latest page and callback given to bind or updatePage.
        scrollPage = page
        scrollAction = userPerformedAction
        if (disposable == null || disposable?.isDisposed == true) {
            disposable =
                adapter.updates()
                    .o(500, TimeUnit.MILLISECONDS)
                    .k(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Uses the page and callback captured when subscribing only if the stored
                        // fields are null.
                        performScrollToEndAction(scrollPage ?: page, scrollAction ?: userPerformedAction)
                    }
        }
    }

    /**
     * Shared by bind, updateContent and updatePage. It leaves the adapter's sections alone.
     */
    private fun bindPage(schedule: Schedule, page: SchedulePage, userPerformedAction: (UserAction) -> Unit) {
        binding.header.bind(
            page.headsign,
            "",
            page.stopName,
            schedule.getColor(context),
            schedule.getTextColor(context),
            page.wheelchairAccessibilityType
        )
        bindWheelchairStatus(schedule, page.wheelchairAccessibilityType)
        bindDestinationStops(page, userPerformedAction)
    }

    /**
     * Must run before setSectionsExpanded or updatePage. The adapter and its observer are built
     * only once, so schedule.textColor and the paywall callback come from the first bind; later
     * binds reuse them and only replace the sections.
     */
    fun bind(
            schedule: Schedule,
            schedulePage: SchedulePage,
            scheduleButton: View,
            userPerformedAction: (UserAction) -> Unit,
            topOffset: Int,
            bottomPadding: Int,
    ) {
        this.scheduleButton = scheduleButton

        contentDescription = schedulePage.headsignAccessibilityLabel

        if (!this::adapter.isInitialized) {
            adapter =
                ScheduleAdapter(schedule.textColor, {
                    // Sends onPaywallShown only when the schedule captured at creation defines
                    // one.
                    schedule.onPaywallShown?.also { userPerformedAction.invoke(it) }
                }, userPerformedAction)
                    .apply {
                        registerAdapterDataObserver(
                            object : RecyclerView.AdapterDataObserver() {
                                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                                    // Items inserted at the head are scrolled to, so they are
                                    // shown instead of landing above the current scroll position.
                                    if (positionStart == 0) {
                                        binding.scheduleRecycler.scrollToPosition(0)
                                    }
                                }
                            },
                        )
                    }
        }

        adapter.setSections(schedulePage.sections)
        subscribeToScrolls(schedulePage, userPerformedAction)

        binding.scheduleRecycler.itemAnimator = null
        binding.scheduleRecycler.setPadding(0, 0, 0, bottomPadding)
        binding.scheduleRecycler.adapter = adapter
        bindPage(schedule, schedulePage, userPerformedAction)

        // Top padding is the view's original top padding plus topOffset, so repeated binds keep
        // the same value.
        setPadding(paddingLeft, basePaddingTop + topOffset, paddingRight, paddingBottom)

        // The spacer's context is used to reach the Activity. When it is some other context, such
        // as a ContextWrapper, the spacer keeps its height from the layout.
        val activity = binding.statusBarSpace.context

        if (activity is Activity) {
            (binding.statusBarSpace.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = activity.getStatusBarHeight()
                bottomMargin = 1
                // Reassigning layoutParams requests a new layout with the changed height.
                binding.statusBarSpace.layoutParams = this
            }
        }
    }

    /**
     * Disposes the scroll subscription whenever this view detaches one of its children. It is
     * recreated on the next onAttachedToWindow.
     */
    override fun detachViewFromParent(index: Int) {
        disposable?.dispose()
        super.detachViewFromParent(index)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val page = scrollPage
        val action = scrollAction
        // Resubscribes only once bind has stored a page and callback, so a view attached before
        // its first bind does not touch the uninitialized adapter.
        if (page != null && action != null) subscribeToScrolls(page, action)
    }

    override fun onDetachedFromWindow() {
        // Pairs with onAttachedToWindow so that no adapter updates reach a view that is off the
        // window.
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

    fun getScheduleRecycler() = binding.scheduleRecycler

    /**
     * Shows a new schedule's version of the page in place (its texts, wheelchair status and
     * destination stops); the departures go to the adapter separately.
     */
    fun updateContent(schedule: Schedule, page: SchedulePage, userPerformedAction: (UserAction) -> Unit) {
        bindPage(schedule, page, userPerformedAction)
    }

    /**
     * The page came into view: the schedule button follows this page's visible departures.
     */
    fun onPageSelected() {
        updateScheduleButtonScale()
    }

    fun setSectionsExpanded(toggleDown: Boolean) {
        // The adapter is lateinit, so calling this before bind throws
        // UninitializedPropertyAccessException.
        adapter.toggle(toggleDown)
    }

    /**
     * Walks the visible rows from first to last and stops at the first expanded ScheduleListItem
     * whose content holds a ScheduleViewItem with a departure. In that case the button scales to
     * 1, otherwise to 0. For example, if rows 3 to 5 are visible and row 4 is expanded with two
     * departures, the scale is 1; if every visible row is collapsed, it stays 0.
     */
    fun updateScheduleButtonScale() {
        if (
            scheduleButton == null ||
            !this::adapter.isInitialized
        ) return

        val layoutManager = binding.scheduleRecycler.layoutManager as LinearLayoutManager
        val firstPosition: Int = layoutManager.findFirstVisibleItemPosition()
        val lastPosition: Int = layoutManager.findLastVisibleItemPosition()
        val models = adapter.currentList

        // Leaves the button unchanged when nothing is laid out (-1) or when the visible range runs
        // past the adapter's current list, which keeps the indexing below in bounds.
        if (firstPosition < 0 ||
            lastPosition < 0 ||
            models.size <= lastPosition
        ) return

        // The button is shown only while a visible section holds items with departures
        var scale = 0f

        if (firstPosition <= lastPosition) {
            loop@ for (i in firstPosition..lastPosition) {
                // The cast throws if currentList holds anything other than a ScheduleListItem.
                val model = models[i] as ScheduleListItem<*>
                if (model.isExpanded) {
                    var nextDepartureCount = 0
                    @Suppress("UNCHECKED_CAST")
                    val items = model.content as List<ScheduleViewItem>?
                    if (items != null &&
                        items.isNotEmpty()
                    ) {
                        items.forEach {
                            if (it.departure != null) {
                                nextDepartureCount++
                            }
                        }
                    }
                    if (nextDepartureCount > 0) {
                        scale = 1f
                        break@loop
                    }
                }
                if (i == lastPosition) {
                    break@loop
                }
            }
        }

        // Animates only when the target differs from the current scaleX, so repeated scroll
        // callbacks don't restart the animation. Scale on both axes and alpha move together over
        // 500 ms.
        if (scale != scheduleButton!!.scaleX) {
            scheduleButton!!.animate()
                .scaleX(scale)
                .scaleY(scale)
                .alpha(scale)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(500)
                .start()
        }
    }

    fun updatePage(schedule: Schedule, schedulePage: SchedulePage, userPerformedAction: (UserAction) -> Unit) {
        // The header and wheelchair state are rebound before the sections. The scroll subscription
        // now acts on this page and callback.
        scrollPage = schedulePage
        scrollAction = userPerformedAction
        bindPage(schedule, schedulePage, userPerformedAction)
        // Like setSectionsExpanded, this needs the adapter from an earlier bind.
        adapter.setSections(schedulePage.sections)
    }

    private class ScheduleScrollListener(
        private val dimensionPixelSize: Int,
        private val scheduleInfoView: ScheduleInfoView,
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Fade the header shadow in over the first dimensionPixelSize pixels of scroll
            val scrollY = recyclerView.computeVerticalScrollOffset()
            // For example, with a 20 px buffer a scroll offset of 5 gives alpha 0.25, and any
            // offset above 20 gives 1.
            val alpha = if (scrollY > dimensionPixelSize) 1f else (scrollY.toFloat() / dimensionPixelSize)
            scheduleInfoView.binding.headerShadow.alpha = alpha
            // The button is re-evaluated on each scroll because the visible sections change.
            scheduleInfoView.updateScheduleButtonScale()
        }
    }
}

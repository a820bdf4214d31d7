/*
 * Binds a route-details header inside a RecyclerView: a swipeable pager of route pages, a
 * dashboard that follows the selected page, a schedule row, a path image, action buttons, a banner
 * and the service name. bind() stores the details and selected index, builds the pager adapter and
 * its listener on first use, and on later calls updates the adapter and moves the pager only when
 * the selected index differs. During a swipe, the pager's current height and the gap to the next
 * page's height are recorded, then used to resize the pager and fade the indicator. When scrolling
 * goes idle, the page is read back, the dashboard is rebound and the listener is told.
 */
package com.calvalio.droid.routedetails.adapter

import android.app.Activity
import android.graphics.PorterDuff
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import callback.Callback
import click.ClickDebouncer
import com.calvalio.droid.R
import com.calvalio.droid.routedetails.RouteDetailsPageView
import com.calvalio.droid.shared.model.cpp.RouteDetails
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel
import com.calvalio.droid.shared.model.cpp.schedule.StopItem
import com.calvalio.droid.shared.ui.ActionViews
import com.calvalio.droid.shared.ui.PageChangeHelper
import com.calvalio.droid.shared.ui.PagerListener
import com.calvalio.droid.shared.util.ScrollPagingDirection
import com.calvalio.droid.shared.util.ViewAnimations
import databinding.RouteDetailsHeaderBinding
import display.DisplayUtils
import drawable.BackgroundDrawable
import drawable.PathDrawable

class RouteDetailsHeaderHolder(private val binding: RouteDetailsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once in setupPager; bind stops and restarts it around a page jump made from code.
     */
    private var pageChangeHelper: PageChangeHelper? = null

    companion object

    private val pathDrawable: PathDrawable = PathDrawable(itemView.context)

    private var routeDetails: RouteDetails? = null
    /**
     * Index into routeDetails.pages; bindRouteDashboard does nothing when it is past the last
     * page.
     */
    private var selectedPage: Int = 0
    private lateinit var adapter: RouteDetailsPagerAdapter
    /**
     * Together with lastCompact, records what ActionViews last bound, so the action views are
     * rebuilt only when the array contents or the compact flag differ.
     */
    private var actions: Array<ActionViewModel>? = null
    private var lastCompact: Boolean = false
    private var listener: RouteDetailsListener? = null
    /**
     * Cleared after the first bind that has actions, so the actions container animates in only
     * once.
     */
    private var firstBind = true
    /**
     * -1 means unknown; set from the pager height when a page scroll starts and reset when a drag
     * begins.
     */
    private var baseHeight: Int = -1
    /**
     * Height of the next page minus baseHeight; -1 until the first scroll starts.
     */
    private var heightDelta: Int = -1

    init {
        binding.root.setBackgroundDrawable(BackgroundDrawable(itemView.context))
    }

    /**
     * The indicator keeps its alpha when the pages are the same height or no scroll has been
     * measured yet.
     */
    private fun applyAlpha(scrollPercent: Float) {
        if (hasHeightDelta()) {
            binding.pagerIndicator.alpha = alphaForScroll(scrollPercent)
        }
    }

    /**
     * Interpolates from the starting height toward the next page's height; for example, base 400
     * and delta 120 at 0.5 gives 460, and delta -100 at 0.25 gives 375.
     */
    private fun applyHeight(scrollPercent: Float) {
        if (hasHeightDelta()) {
            val newHeight = baseHeight + (heightDelta * scrollPercent).toInt()
            binding.viewPager.layoutParams.height = newHeight
            binding.viewPager.requestLayout()
        }
    }

    /**
     * Clones the root's current constraints, changes only the dashboard visibility returned by its
     * bind, and animates the change.
     */
    private fun bindRouteDashboard() {
        val routeDetails = this.routeDetails ?: return
        if (selectedPage >= routeDetails.pages.size) {
            return
        }
        val binding = binding
        val page = routeDetails.pages[selectedPage]

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)

        val dashboard = page.dashboard
        val visibility = binding.dashboardView.bind(dashboard) {
            listener?.onAction(it)
        }
        constraintSet.setVisibility(binding.dashboardView.getId(), visibility)
        val transition = TransitionSet()
            .addTransition(Fade().also { it.addTarget(binding.dashboardView) })
            .addTransition(ChangeBounds().also {
                it.addTarget(binding.headerContainer)
                it.addTarget(binding.dashboardView)
                it.addTarget(binding.viewPager)
                it.addTarget(binding.pagerIndicator)
                it.addTarget(binding.scheduleRow)
            })
        // Must come before applyTo so the transition captures the layout before the constraints
        // change; otherwise the fade and bounds change would jump.
        TransitionManager.beginDelayedTransition(binding.root, transition)
        constraintSet.applyTo(binding.root)
    }

    private fun bindServiceName() {
        val routeDetails = routeDetails
        if (routeDetails != null) {
            binding.serviceNameView.bind(routeDetails.serviceName)
        }
    }

    /**
     * Zero means both pages are the same height, so there is nothing to resize or fade.
     */
    private fun hasHeightDelta(): Boolean =
        heightDelta != -1 && heightDelta != 0

    /**
     * Called once, from the first bind after the adapter is created; returns without a helper when
     * no details are set.
     */
    private fun setupPager() {
        val routeDetails = routeDetails ?: return
        val binding = this.binding
        val listener = object : PagerListener {
            override fun onPageSelected(i: Int, oldPosition: Int) {
                val view = adapter.getPageView(i) as View
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                // The details captured here may be stale after later binds, so the current field
                // is preferred.
                val details = this@RouteDetailsHeaderHolder.routeDetails ?: routeDetails
                binding.pagerIndicator.updateSelection(
                    details.pages.size,
                    i,
                    details.colors.get(itemView.context)
                )
            }

            override fun onScrollStateChanged(state: Int) {
                when (state) {
                    // idle
                    0 -> {
                        // Falls back to page 0 when no helper exists.
                        selectedPage = pageChangeHelper?.currentPage() ?: 0
                        bindRouteDashboard()
                        this@RouteDetailsHeaderHolder.listener?.onPageChanged(selectedPage)
                        binding.viewPager.setWrapEnabled(true)
                    }
                    // dragging
                    1 -> {
                        // Wrapping is turned off while the user drags and turned back on at idle.
                        binding.viewPager.setWrapEnabled(false)
                        baseHeight = -1
                    }
                }
            }

            override fun onPageScrolled(i: Int, scrollPercent: Float, positionOffsetPixels: Int, nextPosition: Int?, scrollDirection: ScrollPagingDirection) {
                applyHeight(scrollPercent)
                this@RouteDetailsHeaderHolder.applyAlpha(scrollPercent)
            }

            // Example: pager at 400 px and next page measuring 520 gives a delta of 120. The page
            // view must be a RouteDetailsPageView or the cast throws.
            override fun onPageScrollStarted(position: Int, nextPosition: Int) {
                baseHeight = binding.viewPager.height
                val pageView = adapter.getPageView(nextPosition) as RouteDetailsPageView
                heightDelta = pageView.pageHeight - baseHeight
            }
        }

        pageChangeHelper = PageChangeHelper(binding.viewPager, listener)
    }

    fun bind(routeDetails: RouteDetails, listener: RouteDetailsListener) {
        this.listener = listener
        // The listener is replaced before this check, so an unchanged bind still routes callbacks
        // to the newest listener.
        if (routeDetails.isSameAs(this.routeDetails) && selectedPage == routeDetails.selectedIndex) {
            return
        }

        // Computed before selectedPage is overwritten on the next line.
        val pageChanged = selectedPage != routeDetails.selectedIndex
        selectedPage = routeDetails.selectedIndex
        this.routeDetails = routeDetails
        val hasSchedule = routeDetails.schedule != null
        val binding = binding

        bindRouteDashboard()

        binding.pagerIndicator.setPages(routeDetails.pages, routeDetails.selectedIndex, routeDetails.colors.get(itemView.context))

        // The adapter, pager listener and schedule row are set up only on this first bind; later
        // binds update the adapter's pages but leave the schedule row as first bound.
        if (!this::adapter.isInitialized) {
            adapter =
                RouteDetailsPagerAdapter(
                    itemView.context, routeDetails.pages,
                    ContextCompat.getColor(itemView.context, R.color.text), hasSchedule
                ) { tapAction: UserAction ->
                    this@RouteDetailsHeaderHolder.listener?.onAction(tapAction)
                }
            binding.viewPager.adapter = adapter
            binding.viewPager.currentItem = selectedPage
            setupPager()
            binding.viewPager.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

            if (routeDetails.schedule != null) {
                binding.scheduleRow.visibility = View.VISIBLE
                if (routeDetails.schedule.action != null) {
                    // With a schedule action the row gets a debounced click; without one its
                    // listener is cleared and it is made non-clickable.
                    ClickDebouncer.setDebouncedClick(binding.scheduleRow) {
                        this@RouteDetailsHeaderHolder.listener?.onAction(routeDetails.schedule.action)
                    }
                } else {
                    binding.scheduleRow.setOnClickListener(null)
                    binding.scheduleRow.isClickable = false
                }
                val color = routeDetails.schedule.colors.get(binding.clockImage.context)
                binding.scheduleText.text = routeDetails.schedule.text
                binding.scheduleText.setTextColor(color)
                // The schedule's single color tints the text, the clock image and the icon alike.
                binding.clockImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                binding.scheduleIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            } else {
                binding.scheduleRow.visibility = View.GONE
            }
        } else {
            adapter.update(
                routeDetails.pages,
                ContextCompat.getColor(itemView.context, R.color.text),
                hasSchedule
            )
            if (pageChanged) {
                // Listening is paused while the pager is moved from code, and the dashboard is
                // rebound directly instead of through the idle callback.
                pageChangeHelper?.stopListening()
                binding.viewPager.currentItem = selectedPage
                bindRouteDashboard()
                pageChangeHelper?.startListening()
            }
        }
        // An index past the last page yields no page, so no stop item is used.
        val page = routeDetails.pages.getOrNull(routeDetails.selectedIndex)

        var stopItem: StopItem? = null
        // Only the selected page's first item counts, and only when it is a StopItem.
        if (page != null && page.items.isNotEmpty() && page.items[0] is StopItem) {
            stopItem = page.items[0] as StopItem
        }

        // The path image is shown only when the stop asks to extend its first path and that path
        // exists; otherwise it is hidden.
        if (stopItem != null && stopItem.shouldExtendFirstPath && stopItem.stopPath.first != null) {
            pathDrawable.setPath(stopItem.stopPath.first!!)
            binding.pathImage.setImageDrawable(pathDrawable)
            binding.pathImage.visibility = View.VISIBLE
        } else {
            binding.pathImage.visibility = View.GONE
        }

        //Bind actions
        if (!actions.contentEquals(routeDetails.actions)
            || (routeDetails.isCompact != lastCompact)
        ) {
            ActionViews.bind(
                itemView.context, routeDetails.actions, binding.actionsContainer,
                ActionClickListener(listener), routeDetails.isCompact, routeDetails.actionsStyle
            )
            actions = routeDetails.actions
            lastCompact = routeDetails.isCompact
        }
        if (firstBind && routeDetails.actions.isNotEmpty()) {
            ViewAnimations.animateIn(binding.actionsContainer)
            firstBind = false
        }

        val activity = binding.backgroundView.context
        // The background is sized only when the view's context is an Activity; for example, a 2000
        // px screen gives a 3000 px background.
        if (activity is Activity) {
            val params = binding.backgroundView.layoutParams as ConstraintLayout.LayoutParams
            params.height = (DisplayUtils.getScreenHeight(activity) * 1.5f).toInt()
            binding.backgroundView.layoutParams = params
        }
        // The banner is hidden whenever the details carry none.
        if (routeDetails.banner != null) {
            binding.bannerView.bind(routeDetails.banner)
            binding.bannerView.visibility = View.VISIBLE
        } else {
            binding.bannerView.visibility = View.GONE
        }

        bindServiceName()
    }

    /**
     * Maps scroll progress to indicator alpha: fully visible near the ends, fading out over 0.06
     * to 0.14, hidden until 0.5, and fading back over 0.5 to 0.58. For example, 0.10 gives 1 -
     * 0.04 / 0.08 = 0.5, and 0.54 gives 0.5.
     */
    private fun alphaForScroll(scrollPercent: Float): Float {
        return if (scrollPercent > 0.06f && scrollPercent < 0.14f) { // first transition
            1 - ((scrollPercent - 0.06f) / 0.08f)
        } else if (scrollPercent > 0.5f && scrollPercent < 0.58f) { // second transition
            (scrollPercent - 0.5f) / 0.08f
        } else if (scrollPercent > 0.14f && scrollPercent < 0.5f) {
            0.0f
        } else {
            1.0f
        }
    }

    /**
     * Turns taps on action views into listener calls; StartGO and Favorite are handled, and other
     * types or a missing item do nothing.
     */
    class ActionClickListener(private val listener: RouteDetailsListener) : Callback<ActionViewModel>() {
        override fun onClick(view: View) {
            val action = item
            if (action != null) {
                when (action.type) {
                    ActionViewModel.Type.StartGO -> listener.onStartGo()
                    ActionViewModel.Type.Favorite -> listener.onFavorite()
                    else -> {}
                }
            }
        }
    }

    /**
     * onAction receives actions from the dashboard, pager page taps and the schedule row;
     * onPageChanged fires when a swipe settles.
     */
    interface RouteDetailsListener {
        fun onStartGo()
        fun onFavorite()
        fun onPageChanged(selectedPage: Int)
        fun onAction(userAction: UserAction)
    }
}

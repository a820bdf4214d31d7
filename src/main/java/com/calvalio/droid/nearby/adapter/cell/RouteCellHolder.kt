/*
 * Shows one NearbyRoute as a swipeable row whose horizontal pager holds its directions. bind
 * stores per-route settings, lets setupState and applyState prepare the pager, then sets
 * alert-icon and paywall-icon visibility, alpha and margins in one ConstraintSet cloned from the
 * content layout and applied once. While the user drags, the swipe helper feeds
 * updateOverlayAlpha, which fades the alert icon between the alpha of the direction being left and
 * the target's. When the pager reports a page change, the inner listener switches the route's
 * direction and refreshes the panel, layout, accessibility text, page animation and alert icon.
 * The wiggle animation restarts itself after each run until wiggle(false) is called.
 */
package com.calvalio.droid.nearby.adapter.cell

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager
import com.calvalio.droid.R
import com.calvalio.droid.nearby.adapter.RouteDirectionAdapter
import com.calvalio.droid.shared.adapter.ItemAdapter
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.NearbyService
import com.calvalio.droid.shared.model.cpp.RouteDirection
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.ui.SwipeHelper
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.DimensionUtils
import com.calvalio.droid.shared.util.TextViewUtils
import com.calvalio.droid.shared.util.ViewAnimations
import databinding.RouteCellBinding
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.q1_2

/**
 * viewPool is installed on this cell's pager in init, so pagers given the same pool can reuse
 * direction views.
 */
class RouteCellHolder(
    val binding: RouteCellBinding,
    viewPool: RecyclerView.RecycledViewPool
) :
    SwipeableCellHolder<NearbyRoute>(binding.routeItemContent, binding.root) {
    /**
     * Stored by bind and handed to the adapter in setupState; false before the first bind.
     */
    private var swipeEnabled = false
    private val pageChangeListener =
        RouteCellPageChangeListener()
    /**
     * Set only through setAdapter; while it is null, changePage uses 0 for both page indices.
     */
    private var adapter: RouteDirectionAdapter? = null
    /**
     * Set by bind and appended, with no separator, at the end of the content description.
     */
    private var talkbackPosition: String? = null

    /**
     * Horizontal and not reversed; init installs it on the pager, and both the wiggle animation
     * and scrollToPage act on it.
     */
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
        C2(3)
    }

    override fun getCurrentAdapter(): ItemAdapter<NearbyRoute>? = adapter
    /**
     * Hands the pager the single pageChangeListener instance, the same object unregisterListener
     * passes.
     */
    override fun registerListener() {
        binding.routeItemContent.pager.h(pageChangeListener)
    }

    override fun unregisterListener() {
        binding.routeItemContent.pager.n(pageChangeListener)
    }

    /**
     * Holds its own route reference, separate from the holder's item, and reaches the holder's
     * views, adapter and compact flag.
     */
    private inner class RouteCellPageChangeListener :
        RecyclerViewPager.c_2, CoroutineScope {

        private val scope = q1_2.b()
        override val coroutineContext: CoroutineContext
            get() = scope + Dispatchers.Main

        /**
         * Null until the first bind calls setRoute; while null, changePage does nothing.
         */
        private var route: NearbyRoute? = null

        /**
         * The pager reports the old position first; changePage takes the new one first.
         */
        override fun a(oldPosition: Int, newPosition: Int) {
            changePage(newPosition, oldPosition)
        }

        private fun changePage(newPosition: Int, oldPosition: Int) {
            // The direction change, page callback and current page are set on the main thread;
            // all view work is then posted to Main. The analytics event is logged right after that
            // post, so it can run before the views update.
            GlobalScope.launch(Dispatchers.Main) {
                this@RouteCellPageChangeListener.route?.let {
                    it.changeDirection(newPosition)
                    onPageChange.invoke()
                    setCurrentPage(newPosition)
                    GlobalScope.launch(Dispatchers.Main) {
                        // paywallAlpha becomes an 8-bit alpha, e.g. 0.5 × 255 = 127.5, which
                        // rounds to 128.
                        val overlayColor = ColorUtils.setAlphaComponent(
                            it.getForegroundDetailColor(context),
                            (it.paywallAlpha.toFloat() * 255).roundToInt()
                        )
                        directionsPanel.setDirections(
                            it.directions,
                            it.currentDirectionIndex,
                            overlayColor
                        )
                        // Compact cells keep their layout when the direction changes.
                        if (!compact) {
                            updateLayout()
                        }
                        updateContentDescription()
                        // Sent after updateContentDescription, so accessibility services get the
                        // new direction's text.
                        itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                        val oldPositionIndex = adapter?.getPosition(oldPosition) ?: 0
                        val newPositionIndex = adapter?.getPosition(newPosition) ?: 0
                        ViewAnimations.animatePageChange(
                            pager,
                            layoutTarget,
                            oldPositionIndex,
                            newPositionIndex
                        )
                        // Cloning the current constraints means applying the set changes only the
                        // alert icon's visibility.
                        val set = ConstraintSet()
                        set.clone(binding.routeItemContent.contentLayout)
                        val direction: RouteDirection = it.currentDirection
                        val alpha = getAlertAlpha(direction)
                        // getAlertAlpha returns only 0 or 0.5; the 100 ms fade runs only when the
                        // icon's alpha differs, and clearAnimation first stops any running fade.
                        if (alpha > 0) {
                            set.setVisibility(binding.routeItemContent.alertIcon.id, View.VISIBLE)
                            if (alpha != binding.routeItemContent.alertIcon.alpha) {
                                binding.routeItemContent.alertIcon.clearAnimation()
                                ViewAnimations.animateAlpha(
                                    binding.routeItemContent.alertIcon,
                                    100L,
                                    binding.routeItemContent.alertIcon.alpha,
                                    alpha
                                )
                            }
                        } else {
                            set.setVisibility(binding.routeItemContent.alertIcon.id, View.GONE)
                        }
                        set.applyTo(binding.routeItemContent.contentLayout)
                    }
                    AnalyticUtility.getInstance(context).logEvent(
                        R.string.stats_nearby,
                        R.string.stats_switch_directions,
                        it
                    )
                }
            }
        }

        fun setRoute(item: NearbyRoute) {
            this.route = item
        }
    }

    override val pager: RecyclerViewPager
        get() = binding.routeItemContent.pager

    /**
     * Built on layoutManager; its end listener is attached in init.
     */
    private val wiggleAnimation =
        ViewAnimations.wiggle(context, layoutManager)
    /**
     * Read by the animation's end listener to decide whether to restart.
     */
    private var animationCancelled = false

    override fun wiggle(shouldWiggle: Boolean) {
        if (shouldWiggle) {
            animationCancelled = false
            binding.routeItemContent.pager.startAnimation(wiggleAnimation)
        } else {
            animationCancelled = true
            wiggleAnimation.cancel()
        }
    }

    /**
     * The result serves both as a visibility switch (above 0 shows the icon) and as the icon's
     * alpha.
     */
    private fun getAlertAlpha(direction: RouteDirection): Float {
        return if (direction.isShowsAlertOnRouteNameForItinerary) {
            0.5f
        } else {
            0f
        }
    }

    init {
        // Drag progress from the swipe helper goes straight to updateOverlayAlpha.
        this.setSwipeHelper(
            SwipeHelper(
                this.itemView,
                this.directionsPanel
            ) { fromPosition, toPosition, positionOffset, dragging ->
                updateOverlayAlpha(
                    fromPosition,
                    toPosition,
                    positionOffset,
                    dragging
                )
            }
        )

        // scrollListener is the one bind updates and checks with isScrolling.
        this.binding.routeItemContent.pager.addOnScrollListener(scrollListener)
        this.binding.routeItemContent.pager.setRecycledViewPool(viewPool)
        this.binding.routeItemContent.pager.layoutManager = layoutManager
        // Restarting on each end makes the wiggle loop until wiggle(false) sets
        // animationCancelled.
        wiggleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (!animationCancelled) {
                    animation.reset()
                    animation.start()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Paywalled routes aim for paywallAlpha whatever the destination direction; other routes use
     * that direction's alert alpha.
     */
    private fun getTargetAlpha(
        route: NearbyRoute,
        destinationDirection: RouteDirection
    ): Float {
        return if (NearbyRoute.PaywallLimitType.PAYWALLED == route.getPaywallLimitType()) {
            route.paywallAlpha.toFloat()
        } else {
            getAlertAlpha(destinationDirection)
        }
    }

    /**
     * Example: positionOffset 0.25 toward a direction with alpha 0.5 gives 0.125; toward alpha 0
     * gives 0.5 − 0.125 = 0.375, so the icon fades out as the offset grows.
     */
    private fun updateOverlayAlpha(
        fromPosition: Int,
        toPosition: Int,
        positionOffset: Double,
        dragging: Boolean
    ) {
        val currentDirection: RouteDirection? = item.getDirectionAtIndex(fromPosition)
        val destinationDirection: RouteDirection? = item.getDirectionAtIndex(toPosition)
        // An index with no direction leaves the icon unchanged.
        if (currentDirection == null || destinationDirection == null) {
            return
        }

        val currentAlpha = getAlertAlpha(currentDirection)
        val destinationAlpha = getTargetAlpha(item, destinationDirection)
        // Nothing changes when both directions share an alpha and the icon already shows it.
        if (currentAlpha != destinationAlpha || (destinationAlpha != binding.routeItemContent.alertIcon.alpha)
        ) {
            val offset = positionOffset.toFloat()
            var targetOverlayAlpha = destinationAlpha * offset
            if (destinationAlpha == 0f) {
                targetOverlayAlpha = (0.5f - offset * 0.5f)
                // When not dragging, the alpha may only move toward the destination: a fade-out
                // never raises it and a fade-in never lowers it.
                if (!dragging && binding.routeItemContent.alertIcon.alpha < targetOverlayAlpha) {
                    return
                }
            } else if (!dragging && binding.routeItemContent.alertIcon.alpha > targetOverlayAlpha) {
                return
            }
            // After a release, an icon already at the destination alpha is left alone.
            if (!dragging && binding.routeItemContent.alertIcon.alpha == destinationAlpha) {
                return
            }

            this.binding.routeItemContent.alertIcon.alpha = targetOverlayAlpha
        }
    }

    /**
     * Nothing is updated when the route has no current direction.
     */
    override fun updateContentDescription() {
        if (item.currentDirection != null) {
            val text =
                TextViewUtils.getAccessibilityText(item.currentDirection.accessibilityString, context)
            val label = context.getString(R.string.android_nearby_accessibility_page_hint_direction)
            itemView.contentDescription =
                text + label + talkbackPosition
        }
    }

    /**
     * The page index is recorded at once, while the scroll itself is posted to the main thread;
     * offset 0 aligns the page with the pager's start.
     */
    override fun scrollToPage(page: Int) {
        setCurrentPage(page)
        val updateUI = {
            layoutManager.scrollToPositionWithOffset(page, 0)
        }
        GlobalScope.launch(Dispatchers.Main) {
            updateUI()
        }
    }

    /**
     * The casts need a non-null RouteDirectionAdapter; null or any other adapter makes a cast
     * throw.
     */
    override fun setAdapter(
        adapter: ItemAdapter<NearbyRoute>?,
    ) {
        binding.routeItemContent.pager.adapter = adapter as RecyclerView.Adapter<*>
        this.adapter = adapter as RouteDirectionAdapter
    }

    /**
     * Passed to applyState and then bound to the new item in bind.
     */
    private val routeBinder: ItemBinder<NearbyRoute> = ItemBinder()

    private var compact = false

    /**
     * Uses the adapter set through setAdapter, or builds a new one for the item without storing
     * it, and passes the constraint set that bind applies afterward.
     */
    private fun setupState(
        shouldWiggle: Boolean,
        set: ConstraintSet,
    ) {
        val routeAdapter =
            adapter ?: RouteDirectionAdapter(
                context,
                item
            )
        routeAdapter.setSwipeEnabled(swipeEnabled)

        applyState(
            shouldWiggle,
            compact,
            routeAdapter,
            routeBinder,
            set,
            item.paywallAlpha.toFloat()
        )
    }

    /**
     * The super call and listener updates run before the scrolling check; all view work runs after
     * it.
     */
    fun bind(
        item: NearbyRoute,
        parentNearbyService: NearbyService?,
        onClickNearbyService: (NearbyService, Int) -> Unit,
        shouldWiggle: Boolean,
        compact: Boolean,
        swipeEnabled: Boolean,
        talkbackPosition: String,
        onDirectionSwipeAction: () -> Unit,
    ) {
        super.bindItem(item, parentNearbyService, onClickNearbyService, onDirectionSwipeAction)
        scrollListener.update(item)
        pageChangeListener.setRoute(item)
        // A rebind during a scroll stops after the scroll and page listeners get the new item, so
        // the swipe in progress is not reset.
        if (scrollListener.isScrolling()) return

        applyForegroundColor()
        val set = ConstraintSet()
        set.clone(binding.routeItemContent.contentLayout)
        // Stored only past the scrolling check, so a rebind during a scroll keeps the previous
        // values.
        this.swipeEnabled = swipeEnabled
        this.talkbackPosition = talkbackPosition
        this.compact = compact
        binding.routeItemContent.serviceNameView.let { routeServiceNameView ->
            routeServiceNameView.apply {
                setServiceName(ServiceName(item))
            }
        }
        setupState(shouldWiggle, set)

        routeBinder.bind(item)

        // The alert icon gets 0 dp on the left only with no boxed text, a short name not shown
        // boxed and no right image; any other route gets 20 − 18 = 2 dp.
        val leftMarginDp = if (item.getBoxedText().isNullOrEmpty() &&
            !TextUtils.isEmpty(item.getDisplayShortName()) &&
            !item.showsBoxedText() &&
            TextUtils.isEmpty(item.getImageRight())
        ) {
            0
        } else {
            20 - 18
        }

        // Without boxed text, the alert icon moves up unless a short name is shown boxed or next to a right image
        val topMarginDp = if (item.getBoxedText().isNullOrEmpty() &&
            !(item.getDisplayShortName().isNotEmpty() && !item.getImageRight().isNullOrEmpty()) &&
            (item.getDisplayShortName().isEmpty() || !item.showsBoxedText())
        ) {
            // Example: no boxed text, a short name shown unboxed, no right image and a left image
            // give 10 dp; any boxed text gives 11 dp.
            if (!item.getImageLeft().isNullOrEmpty() && item.getDisplayShortName().isNotEmpty()) {
                10
            } else {
                8
            }
        } else {
            11
        }

        val alertId = binding.routeItemContent.alertIcon.id

        val currentDirection: RouteDirection = item.currentDirection
        val alpha = getAlertAlpha(currentDirection)
        // Only directions flagged for an alert show the icon, at 0.5 alpha, written into the set
        // rather than the view.
        if (alpha > 0f) {
            set.setVisibility(alertId, View.VISIBLE)
            set.setAlpha(
                alertId,
                alpha
            )
        } else {
            set.setVisibility(alertId, View.GONE)
        }

        // A grace period shows the paywall icon at half alpha; a paywalled route shows it fully
        // and dims the service name to 0.6; other types hide it.
        when (item.getPaywallLimitType()) {
            NearbyRoute.PaywallLimitType.GRACEPERIOD -> {
                set.setVisibility(
                    binding.routeItemContent.paywallIcon.id,
                    View.VISIBLE
                )
                set.setAlpha(
                    binding.routeItemContent.paywallIcon.id,
                    0.5f
                )
                set.setAlpha(binding.routeItemContent.serviceNameView.id, 1f)
            }

            NearbyRoute.PaywallLimitType.PAYWALLED -> {
                set.setVisibility(
                    binding.routeItemContent.paywallIcon.id,
                    View.VISIBLE
                )
                set.setAlpha(
                    binding.routeItemContent.paywallIcon.id,
                    1f
                )

                set.setAlpha(
                    binding.routeItemContent.serviceNameView.id,
                    0.6f
                )
            }

            NearbyRoute.PaywallLimitType.NONE, NearbyRoute.PaywallLimitType.SPONSORED -> {
                set.setVisibility(
                    binding.routeItemContent.paywallIcon.id,
                    View.GONE
                )
                set.setAlpha(binding.routeItemContent.serviceNameView.id, 1f)
            }

            else -> {
                set.setVisibility(
                    binding.routeItemContent.paywallIcon.id,
                    View.GONE
                )
                set.setAlpha(binding.routeItemContent.serviceNameView.id, 1f)
            }
        }
        // Anchor 1 is the left side, anchor 3 the top
        set.setMargin(binding.routeItemContent.alertIcon.id, 1, DimensionUtils.dpToPx(leftMarginDp, context))
        set.setMargin(binding.routeItemContent.alertIcon.id, 3, DimensionUtils.dpToPx(topMarginDp, context))
        // Every visibility, alpha and margin change from bind takes effect in this single call.
        set.applyTo(binding.routeItemContent.contentLayout)

        // Read after applyTo, so the visibility reflects the paywall branch just applied; SRC_IN
        // keeps the icon's shape but paints it in the route's color.
        if (binding.routeItemContent.paywallIcon.visibility == View.VISIBLE) {
            binding.routeItemContent.paywallIcon.setColorFilter(
                PorterDuffColorFilter(
                    item.getForegroundDetailColor(
                        context
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            )
        }
    }

    /**
     * Runs on each bind that is not interrupted by a scroll, so the alert icon always takes the
     * current route's color.
     */
    private fun applyForegroundColor() {
        binding.routeItemContent.alertIcon.setColorFilter(item.getForegroundDetailColor(context));
    }
}

/*
 * Shows service alerts grouped by route section: a horizontal strip of service names sits above a
 * vertical list of alert cells, and both are kept on the same route section. bindPage flattens
 * every route section's continuation cell, section headers and cells into one adapter list. It
 * also records in sectionPositions where each route section starts, and binds the header area
 * through updateRouteSection. scrollTo moves one list to a route section, stores the new
 * routeSectionIndex and reports the change to the listener. Touches and taps record in
 * userActionType which input last drove the lists. updateBottomSpacing and setMinimizeGo size the
 * trailing spacer row of the alert list.
 */
package com.calvalio.droid.alert

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.calvalio.droid.R
import com.calvalio.droid.alert.adapter.ServiceNameAdapter
import com.calvalio.droid.alert.adapter.ServiceNameItemDecoration
import com.calvalio.droid.shared.model.RouteSectionTag
import com.calvalio.droid.shared.model.ServiceNameSelection
import com.calvalio.droid.shared.model.cpp.PushNotification
import com.calvalio.droid.shared.model.cpp.ServiceAlertsPage
import com.calvalio.droid.shared.model.cpp.ServiceAlertsRouteSection
import com.calvalio.droid.shared.model.cpp.ServiceAlertsSection
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.ui.IconButton
import com.calvalio.droid.shared.ui.RouteDirectionView
import com.calvalio.droid.shared.ui.ServiceNameView
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.util.smartStringToPlainText
import unnamed.CommonHelpers
import java.io.Serializable
import java.util.ArrayList
import unnamed.Action1
import unnamed.ContinuationViewHolder
import unnamed.ServiceAlertsAdapter

/**
 * Only a Context constructor exists, so the view is built in code rather than inflated from XML,
 * and the lint check asking for the XML constructors is silenced.
 */
@SuppressLint("ViewConstructor")
class ServiceAlertsPageView(context: Context) : FrameLayout(context) {
    /**
     * Holds the inflated root and each required child, built once in init from views already
     * checked to be present.
     */
    internal val binding: com.google.android.material.datepicker.b_2
    /**
     * Index into the bound page's routeSections of the route section now shown; bindPage and
     * scrollTo index the list with it, so it must stay within that list's range.
     */
    var routeSectionIndex = 0
    /**
     * Room left in the alert list below the last route section's rows, set by updateBottomSpacing;
     * the adapter's spacer height is always this plus minimizeOffset.
     */
    var bottomSpacing = 0
        private set
    /**
     * Extra spacer height set through setMinimizeGo, added to bottomSpacing each time the spacer
     * height is pushed to the adapter.
     */
    var minimizeOffset = 0
        private set

    internal val serviceNameLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    internal lateinit var serviceNameAdapter: ServiceNameAdapter

    private val alertsLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    /**
     * Forwards every cell action to the listener; the cast expects the adapter to pass only
     * UserAction values, and nothing happens while no listener is set.
     */
    private val cellAdapter = ServiceAlertsAdapter(object : Action1<Any?> {
        override fun invoke(action: Any?): Any {
            listener?.userPerformAction(action as UserAction)
            return Unit
        }
    })

    private var scrollState = 1
    /**
     * Maps a route section index to the alert-list position that scrollTo targets for it; bindPage
     * clears and refills it in one pass, so it matches the last bound page.
     */
    internal val sectionPositions = LinkedHashMap<Int, Int>()
    internal var userActionType = UserActionType.NO_ACTION
    private var lastScrolledIndex = RecyclerView.NO_POSITION
    /**
     * One scroller instance is reused for every service-name scroll, so each use sets its target
     * position before starting.
     */
    private val smoothScroller = ServiceNameSmoothScroller(context)

    var currentShadowAlpha = 0f
    /**
     * Scroll distance in pixels over which the shadow fades from transparent to opaque, read from
     * a dimension resource in init.
     */
    private val shadowBufferPx: Int

    /**
     * Picks which list scrollTo moves; NONE only updates the index and notifies the listener.
     */
    enum class ElementToScroll {
        ALERT_LIST, SERVICE_NAME_LIST, NONE;
    }

    enum class UserActionType {
        USER_SCROLL_ALERT,
        USER_SCROLL_SERVICE_NAME,
        USER_TAP_SERVICE_NAME,
        NO_ACTION
    }

    init {
        // Inflating with attachToRoot false returns the layout root itself rather than this view,
        // which the lookups and the binding need; it is then added by hand.
        val view = LayoutInflater.from(context).inflate(R.layout.service_alerts_page_view, this, false)
        addView(view)
        // Every child of the layout is required
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Each lookup throws with the resource name when the child is absent, so a layout missing
        // any required view fails at construction instead of later.
        val pushButton = ViewBindings.findChildViewById<IconButton>(view, R.id.alertPushButton)
            ?: missingView(R.id.alertPushButton)
        val customOverlay = ViewBindings.findChildViewById<View>(view, R.id.alertsCustomOverlay)
            ?: missingView(R.id.alertsCustomOverlay)
        val alertsRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.alertsRecycler)
            ?: missingView(R.id.alertsRecycler)
        val layoutContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layoutContainer)
            ?: missingView(R.id.layoutContainer)
        val routeDirectionView = ViewBindings.findChildViewById<RouteDirectionView>(view, R.id.routeDirectionView)
            ?: missingView(R.id.routeDirectionView)
        val routeNameRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.routeNameRecycler)
            ?: missingView(R.id.routeNameRecycler)
        val shadowView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.shadowView)
            ?: missingView(R.id.shadowView)
        binding = com.google.android.material.datepicker.b_2(
            view as ConstraintLayout,
            pushButton,
            customOverlay,
            alertsRecycler,
            layoutContainer,
            routeDirectionView,
            routeNameRecycler,
            shadowView
        )

        routeNameRecycler.run {
            layoutManager = serviceNameLayoutManager
            addItemDecoration(ServiceNameItemDecoration(context))
            addOnScrollListener(ServiceNameScrollListener(this@ServiceAlertsPageView))
            // The event is still passed to the view's own onTouchEvent, so normal scrolling keeps
            // working while the action type is recorded.
            setOnTouchListener { v, event ->
                val action = event.action
                // A touch or a scroll wheel event means the user drives the service name list
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_SCROLL) {
                    userActionType = UserActionType.USER_SCROLL_SERVICE_NAME
                }
                v?.onTouchEvent(event) ?: true
            }
        }

        alertsRecycler.run {
            itemAnimator = AlertsItemAnimator(this@ServiceAlertsPageView, binding)
            layoutManager = alertsLayoutManager
        }
        shadowBufferPx = context.resources.getDimensionPixelSize(R.dimen.shadow_display_buffer)
        alertsRecycler.run {
            addOnScrollListener(AlertsScrollListener(this@ServiceAlertsPageView, binding))
            adapter = cellAdapter
            setOnTouchListener(AlertsTouchListener(this@ServiceAlertsPageView))
        }
    }

    /**
     * Fades the shadow in with the vertical scroll offset. For example, with a 40 px buffer an
     * offset of 10 gives alpha 0.25, and any offset above 40 gives 1.
     */
    internal fun setAlphaOnShadowView(recycler: RecyclerView) {
        val dy = recycler.computeVerticalScrollOffset()
        val alpha = if (dy > shadowBufferPx) 1f else dy / shadowBufferPx.toFloat()
        (binding.h as FrameLayout).alpha = alpha
    }

    private fun setShadowAlpha(alpha: Float) {
        if (currentShadowAlpha != alpha) {
            currentShadowAlpha = alpha
            (binding.h as FrameLayout).alpha = currentShadowAlpha
        }
    }

    var listener: ServiceAlertsPageInterface? = null
    var page: ServiceAlertsPage? = null

    /**
     * The adapter is created only on the first call, so its names come from that page. Later calls
     * only repost the selection and selected position. Each route section with a service name adds
     * one entry and a trailing null entry is appended: three sections, two named, give [a, b,
     * null]. Size 3 exceeds 1, so the extra runnable is posted; with no names the list is [null]
     * and it is not.
     */
    fun bindServiceNames(context: Context, page: ServiceAlertsPage, selection: ServiceNameSelection?) {
        if (!this::serviceNameAdapter.isInitialized) {
            val allServiceNames = ArrayList<ServiceName?>()
            for (routeSection in page.routeSections) {
                routeSection.serviceName?.let { serviceName -> allServiceNames.add(serviceName) }
            }
            allServiceNames.add(null)

            serviceNameAdapter = ServiceNameAdapter(
                { i ->
                    userActionType = UserActionType.USER_TAP_SERVICE_NAME
                    smoothScroller.targetPosition = i
                    serviceNameLayoutManager.startSmoothScroll(smoothScroller)
                },
                { (binding.g as RecyclerView).post(ServiceNameListRunnable(this, 0)) },
                context,
                allServiceNames.toTypedArray()
            )
            (binding.g as RecyclerView).adapter = serviceNameAdapter
            if (allServiceNames.size > 1) {
                (binding.g as RecyclerView).post(ServiceNameListRunnable(this, 1))
            }
        }
        (binding.g as RecyclerView).post {
            // The names take the selection's colours; the selected one is shown at full opacity.
            selection?.let { serviceNameAdapter.selectedServiceName = it }
            serviceNameAdapter.selectedPosition = routeSectionIndex
            serviceNameAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Sizes the last service-name item from the attached children, and does nothing with fewer
     * than two. For example: list width 1000, spacing_4x 16, max margin 40, children A (200 wide,
     * 10 left padding), B (300 wide) and a trailing item. At B, innerWidth is 316, half of 210 is
     * 105 and is capped to 40, so minWidth = 1000 - 316 - 16 - 40 = 628.
     */
    fun updateServiceNameMargins() {
        val cells = (binding.g as RecyclerView).children
        val n = cells.count()
        if (n <= 1) return
        val firstMargin2X = (binding.g as RecyclerView).width
        val dividerMaxMargin = context.resources.getDimensionPixelSize(R.dimen.service_alert_service_name_max_margin)
        val fourx = context.resources.getDimensionPixelSize(R.dimen.spacing_4x)
        var nonHardcodedServiceWidth = 0
        var i = 0
        for (view in cells) {
            // The test matches the second-to-last attached child. At that point
            // nonHardcodedServiceWidth still holds the width of the child before it plus that
            // child's left padding.
            if (i++ == n - 2) {
                val innerWidth = view.width + fourx
                val minWidth: Int
                if (innerWidth > firstMargin2X) {
                    // Here innerWidth already exceeds the list width, so the difference is
                    // negative and minWidth becomes 0.
                    minWidth = (firstMargin2X - innerWidth - fourx).takeIf { it > 0 } ?: 0
                } else {
                    val halfNotHardcodedServiceWidth = (nonHardcodedServiceWidth / 2).takeIf { it < dividerMaxMargin } ?: dividerMaxMargin
                    minWidth = firstMargin2X - innerWidth - fourx - halfNotHardcodedServiceWidth
                }
                serviceNameAdapter.run {
                    val isUpdated = this.minWidth != minWidth
                    this.minWidth = minWidth
                    // Only a changed value rebinds the last item, so repeated calls with the same
                    // layout cause no rebind.
                    if (isUpdated) {
                        notifyItemChanged(itemCount - 1)
                    }
                }
            }
            nonHardcodedServiceWidth = view.width + view.paddingLeft
        }
    }

    /**
     * Walks the attached alert rows. A child tagged with RouteSectionTag starts a new sum and the
     * spacer row is excluded, so on the last child the sum covers the rows of the last route
     * section in view. For example, a list 800 high with 300 px of such rows gives bottomSpacing
     * 500. A taller section, or no tagged child in view, leaves bottomSpacing unchanged.
     */
    fun updateBottomSpacing() {
        val n = (binding.d as RecyclerView).childCount
        var sectionTotalHeight = 0
        var pos = 0
        var isInSection = false
        for (view in (binding.d as RecyclerView).children) {
            if (view.tag is RouteSectionTag) {
                isInSection = true
                sectionTotalHeight = 0
            } else if (view.tag != "bottom_spacing_section") {
                sectionTotalHeight += view.height
            }

            if (pos++ == n - 1 && isInSection) {
                if (sectionTotalHeight > (binding.d as RecyclerView).height) return
                bottomSpacing = (binding.d as RecyclerView).height - sectionTotalHeight
                cellAdapter.setBottomSpacingHeight(minimizeOffset + bottomSpacing)
            }
        }
    }

    fun scrollTo(i: Int, `object`: ElementToScroll) {
        // The previous index is kept so the listener is told only about real changes and
        // updateRouteSection can compare old and new colours.
        val tempCat = routeSectionIndex
        routeSectionIndex = i
        when (`object`) {
            // The index is updated even when no scroll starts: a route section with no recorded
            // position, or a running smooth scroll, skips the move.
            ElementToScroll.ALERT_LIST -> sectionPositions[i]?.let { index ->
                if (alertsLayoutManager.isSmoothScrolling) return@let
                val scroller = ItemSmoothScroller(context)
                scroller.targetPosition = index
                alertsLayoutManager.startSmoothScroll(scroller)
            }
            ElementToScroll.SERVICE_NAME_LIST -> {
                smoothScroller.targetPosition = i
                serviceNameLayoutManager.startSmoothScroll(smoothScroller)
            }
            else -> {}
        }
        // Notifies only when the index changed and a page is set; routeSections must contain index
        // i.
        if (i != tempCat) {
            page?.let { page ->
                updateRouteSection(page, i, tempCat)
                page.routeSections[i].let { routeSection ->
                    listener?.userChangeRouteSection(i, routeSection)
                }
            }
        }
    }

    /**
     * Three paths. A null tempCat is the initial bind and sets the header directly. Unchanged
     * primary, text and secondary colours rebind without animation. Otherwise the attached
     * continuation cells' service names take the new selection, the names are rebound, and the
     * colours animate over 200 ms from the old text and accent colours to the new ones.
     */
    fun updateRouteSection(page: ServiceAlertsPage, i: Int, tempCat: Int?) {
        val routeSections = page.routeSections
        val cellAdapter = cellAdapter
        if (tempCat == null) {
            val routeSection = routeSections[i]
            val selection: ServiceNameSelection? = routeSection.serviceName?.let { ServiceNameSelection(it, context) }
            (binding.f as RouteDirectionView).bind(routeSection.routeDirection, routeSection.textColor.get(context), RouteDirectionView.SizeType.Big)
            (binding.f as RouteDirectionView).contentDescription = routeSection.contentDescription
            bindServiceNames(context, page, selection)
            updatePushNotification(routeSection.pushNotification, routeSection.textColor.get(context))
            return
        }
        val routeSection = routeSections[i]
        val selection: ServiceNameSelection? = routeSection.serviceName?.let { ServiceNameSelection(it, context) }
        val existingRouteSection = routeSections[tempCat]
        if (existingRouteSection.primaryColor == routeSection.primaryColor && existingRouteSection.textColor == routeSection.textColor && existingRouteSection.secondaryColor == routeSection.secondaryColor) {
            bindServiceNames(context, page, selection)
            (binding.f as RouteDirectionView).bind(routeSection.routeDirection, routeSection.textColor.get(context), RouteDirectionView.SizeType.Big)
            updatePushNotification(routeSection.pushNotification, routeSection.textColor.get(context))
            return
        }
        if (selection != null) {
            // The cast expects every continuation holder's itemView to carry a RouteSectionTag;
            // holders whose route section lacks continuation info or a service name are skipped.
            for (vh in cellAdapter.attachedHolders) {
                if (vh !is ContinuationViewHolder) continue
                val section = vh.itemView.tag as RouteSectionTag
                val cell = routeSections[section.index].continuationInfo ?: continue
                val serviceName = ServiceName.withSelection(cell.serviceName ?: continue, selection)
                (vh.roles.fourth as ServiceNameView).setServiceName(serviceName, null)
            }
        }
        bindServiceNames(context, page, selection)
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(
                RouteSectionColorUpdateListener(
                    ArgbEvaluator(),
                    existingRouteSection.textColor,
                    this@ServiceAlertsPageView,
                    routeSection.textColor,
                    existingRouteSection.accentColor,
                    routeSection.accentColor,
                    routeSection,
                    page
                )
            )
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    /**
     * The given colour tints the icon, title and subtitle, and the background comes from the
     * notification. A null subtitle is passed on as null, and clicks are debounced before the
     * action reaches the listener.
     */
    fun updatePushNotification(notification: PushNotification, color: Int) {
        (binding.b as IconButton).let {
            it.setImageViewModelLeft(notification.image)
            it.setBackgroundTinColor(notification.backgroundColor.get(it.context))
            it.setColor(color)
            it.setTitleTextColor(color)
            it.setTitle(notification.title)
            it.setSubtitleTextColor(color)
            it.setSubtitle(smartStringToPlainText(notification.subtitle?.let { text -> SmartString(text) }, false, false, it.context))
            CommonHelpers.setDebouncedClickListener(it) {
                listener?.userPerformAction(notification.action)
            }
        }
    }

    /**
     * The header is bound first, from routeSectionIndex, before the list is rebuilt.
     */
    fun bindPage(page: ServiceAlertsPage) {
        updateRouteSection(page, routeSectionIndex, null)
        val routeSections = page.routeSections
        val n = routeSections.size
        val hasMultipleRouteSections = n > 1
        val items = ArrayList<Any?>()
        val routeSection = routeSections[routeSectionIndex]
        val selection: ServiceNameSelection? = routeSection.serviceName?.let { ServiceNameSelection(it, context) }
        var firstNormalSection: ServiceAlertsSection? = null
        var firstNormalPosition = 0
        sectionPositions.clear()
        for (i in 0 until n) {
            val routeSection = routeSections[i]
            routeSection.continuationInfo?.let { cell ->
                cell.tag = RouteSectionTag(i)
                items.add(cell)
            }
            val sections = routeSection.sections
            for (j in sections.indices) {
                val section = sections[j]
                val sectionStart = items.size
                if (section.header != null) {
                    items.add(section)
                }
                if (j == 0) {
                    // Records the position of the last item added so far: the first section's
                    // header when it has one, otherwise the item just before its cells. With five
                    // earlier items and a continuation cell at position 5 followed by a headerless
                    // section, the entry is 5. A route section with no sections gets no entry.
                    sectionPositions[i] = if (items.size == 0) 0 else items.size - 1
                }
                items.addAll(section.cells)
                // When several sections are selected, the last one wins.
                if (section.isSelected) {
                    firstNormalSection = section
                    firstNormalPosition = sectionStart
                }
            }
        }
        // The trailing null item is the bottom spacer whose height is set just below.
        items.add(null)

        cellAdapter.setBottomSpacingHeight(minimizeOffset + bottomSpacing)
        cellAdapter.submitList(items)

        // The selected section starts at its header, or at its first cell when it has none.
        firstNormalSection?.let {
            (binding.d as RecyclerView).scrollToPosition(firstNormalPosition)
        }
        // The extra runnable is posted only when there is more than one route section.
        if (hasMultipleRouteSections) {
            (binding.d as RecyclerView).post(AlertListRunnable(this, 0))
        }
    }

    /**
     * Reuses the bottomSpacing from the last updateBottomSpacing, so the spacer grows or shrinks
     * by exactly the given offset.
     */
    fun setMinimizeGo(by: Int) {
        minimizeOffset = by
        cellAdapter.setBottomSpacingHeight(by + bottomSpacing)
    }

    /**
     * Callbacks for route section changes and for cell or push-button actions; the page keeps
     * working when no listener is set.
     */
    interface ServiceAlertsPageInterface : Serializable {
        fun userChangeRouteSection(routeSectionIndex: Int, routeSection: ServiceAlertsRouteSection)
        fun userPerformAction(action: UserAction)
    }

    /**
     * Snapping to start puts the target position at the top of the alert list, so a route
     * section's start lands at the top.
     */
    class ItemSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference() = SNAP_TO_START
    }

    companion object {
        const val NO_ACTION_ID = 0
    }
}

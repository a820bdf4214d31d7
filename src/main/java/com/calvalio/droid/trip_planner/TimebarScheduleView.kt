/*
 * Hosts a horizontally scrolling timebar: a RecyclerView that never scrolls vertically lists trip
 * cells, while this view scrolls them sideways and paints a time grid behind them.
 * showTripPlannerResults and showAlternativeTripPlans hand cells and a listener to the adapter,
 * then pass the grid to setTimebarBackground, which fades a grid drawable in or out through one
 * shared animator. A drag sets isScrolling, and the layout manager reads that flag after each
 * layout to decide whether to jump to the results' scrollXPosition. onScrollChanged shifts section
 * and notice rows by the scroll amount so they stay put while the other rows scroll.
 */
package com.calvalio.droid.trip_planner

import alternativeplans.AlternativePlanListener
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.BindingHolder
import cellactions.CellActionListener
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.LoadingState
import com.calvalio.droid.shared.model.cpp.alternative_trip_plan.AlternativeTripPlans
import com.calvalio.droid.shared.model.cpp.search.timebar.NoticeCell
import com.calvalio.droid.shared.model.cpp.search.timebar.SectionCell
import com.calvalio.droid.shared.model.cpp.search.timebar.TimebarGrid
import com.calvalio.droid.shared.model.cpp.search.timebar.TimebarGridLine
import com.calvalio.droid.shared.model.cpp.search.timebar.TripPlannerResults
import com.calvalio.droid.shared.ui.HorizontalScrollView
import com.calvalio.droid.shared.util.TextFormatting
import diffing.DiffCallback
import timebaradapter.TimebarAdapter
import timebaradapter.TimebarItemAnimator
import timebargrid.TimebarGridStyle
import timebargrid.TimebarGridDrawable
import timebarlisteners.FadeOutListener
import timebarlisteners.ScrollOnLayoutListener
import unnamed.GridLineLabel
import util.ViewUtils
import androidx.viewbinding.ViewBindings

class TimebarScheduleView(
    context: Context,
    attrs: AttributeSet?,
) : HorizontalScrollView(context, attrs) {
    /**
     * Holds the inflated RecyclerView as its child; setTimebarBackground, onScrollChanged and
     * setMinimizeGoHeight read it back from here.
     */
    private val viewHolder: BindingHolder
    @JvmField var recyclerView: RecyclerView? = null
    /**
     * Latest results; onLayoutCompleted reads them for the target scroll position, so no automatic
     * scroll happens before the first showTripPlannerResults call.
     */
    private var tripPlannerResults: TripPlannerResults? = null
    /**
     * True once a drag has moved; while it is true, layouts no longer schedule the jump to the
     * results' scroll position.
     */
    private var isScrolling = false
    /**
     * Shared by fade-in and fade-out, so a new fade can cancel whichever one is still running.
     */
    private var backgroundAnimator: ObjectAnimator? = null
    /**
     * When set, it is copied onto the grid drawable each time a grid is shown.
     */
    var backgroundStyle: TimebarGridStyle? = null
    private val timebarAdapter = TimebarAdapter(DiffCallback(10))
    /**
     * When false, this view neither intercepts its children's touches nor accepts the ACTION_DOWN
     * that would start its own scroll.
     */
    var touchInterceptEnabled = true

    init {
        timebarAdapter.setHasStableIds(true)
        // Inflation must come first because the lookup below searches this view's new children; a
        // missing recyclerview ID fails at once, naming the resource.
        LayoutInflater.from(context).inflate(R.layout.view_go_agency_timebar, this)
        val findViewById =
            ViewBindings.findChildViewById<RecyclerView>(this, R.id.recyclerview)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(resources.getResourceName(R.id.recyclerview)),
                )
        viewHolder = BindingHolder(4, this, findViewById)
        recyclerView = findViewById
        clipChildren = false
        overScrollMode = 2
        setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundGo))
        val recyclerView: RecyclerView = findViewById
        recyclerView.adapter = timebarAdapter
        // Vertical scrolling is switched off, so the list never scrolls vertically itself; only
        // this view's horizontal scroll moves the content.
        recyclerView.layoutManager =
            object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false

                // Once laid out, scroll to the results' position unless the user already scrolled
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    tripPlannerResults?.let { results ->
                        if (!isScrolling) {
                            // The listener is registered on this view's tree, so the scroll to the
                            // results' scrollXPosition happens at the next global layout.
                            viewTreeObserver.addOnGlobalLayoutListener(
                                ScrollOnLayoutListener(
                                    this@TimebarScheduleView,
                                    results.scrollXPosition,
                                ),
                            )
                        }
                    }
                }
            }
        recyclerView.itemAnimator = TimebarItemAnimator(false)
        // Makes the list at least one screen wide, so the grid drawable behind it covers the
        // screen even when the content is narrow.
        recyclerView.minimumWidth = ViewUtils.screenWidth(context)
        timebarAdapter.horizontalPadding = recyclerView.resources.getDimensionPixelSize(R.dimen.tripPlannerPadding)
    }

    @Keep
    private fun setTimebarBackground(timebarGrid: TimebarGrid?) {
        val recyclerView = viewHolder.child as RecyclerView
        if (timebarGrid != null) {
            // An existing grid drawable is reused without a fade; only when there is none is a new
            // drawable created, and it fades in from alpha 0 to 255 over 250 ms.
            val currentOrNewBackground =
                (recyclerView.background as? TimebarGridDrawable)?.let { view ->
                    // A running fade on the reused drawable is stopped without its end action,
                    // and the drawable is shown at full opacity.
                    backgroundAnimator?.removeAllListeners()
                    backgroundAnimator?.cancel()
                    view.alpha = 255
                    view
                } ?: TimebarGridDrawable(context).apply {
                    recyclerView.background = this
                    backgroundAnimator?.cancel()
                    backgroundAnimator = ObjectAnimator.ofInt(this, "alpha", *intArrayOf(0, 255))
                    backgroundAnimator?.duration = 250L
                    backgroundAnimator?.interpolator = LinearInterpolator()
                    backgroundAnimator?.start()
                }
            // The metrics below prefer the drawable's style; each one falls back to its dimension
            // resource when that style is null.
            backgroundStyle?.let { currentOrNewBackground.style = it }
            val context = recyclerView.context
            val resources = context.resources
            resources.getDimensionPixelSize(R.dimen.timebarGridPadding)
            currentOrNewBackground.apply {
                lineWidth = style?.lineWidth ?: resources.getDimensionPixelSize(R.dimen.timebarLineWidth)
                labelHeight = resources.getDimensionPixelSize(R.dimen.timebarHourLabelHeight)
                labelLineHeight = style?.labelLineHeight ?: resources.getDimension(R.dimen.timebarHourLabelLineHeight)
                labelSeparation = style?.labelSeparation ?: resources.getDimensionPixelOffset(R.dimen.timebarHourLabelSeparation)
                hairlineWidth = ViewUtils.dpToPx(1)
                grid = timebarGrid
                // Labels are rebuilt from scratch, so lines missing from the new grid lose their
                // labels; each line gets its formatted title, the grid's text colour and the
                // line's own colour, all resolved against the context.
                labels.clear()
                timebarGrid.lines.forEach { gridLine: TimebarGridLine ->
                    labels[gridLine] =
                        GridLineLabel(
                            TextFormatting.format(gridLine.title, false, false, context),
                            timebarGrid.textColor[context],
                            gridLine.color[context],
                        )
                }
            }
            // This early return limits the fade-out below to the null-grid case.
            return
        }
        // With no grid, the current background fades from 255 to 0 over 250 ms, replacing any
        // running fade, and FadeOutListener receives this fade's events; nothing happens when
        // there is no background.
        recyclerView.background?.let { drawable ->
            backgroundAnimator?.cancel()
            backgroundAnimator = ObjectAnimator.ofInt(drawable, "alpha", *intArrayOf(255, 0))
            backgroundAnimator?.duration = 250L
            backgroundAnimator?.interpolator = LinearInterpolator()
            backgroundAnimator?.addListener(FadeOutListener(this))
            backgroundAnimator?.start()
        }
    }

    fun showAlternativeTripPlans(
        alternativeTripPlans: AlternativeTripPlans,
        callback: AlternativePlanListener,
    ) {
        // Alternative plans replace the current cells but leave tripPlannerResults untouched, so
        // later layouts still scroll to the last results' position.
        timebarAdapter.apply {
            listener = callback
            submitCells(alternativeTripPlans.cells.toList())
        }
        setTimebarBackground(alternativeTripPlans.timebarGrid)
    }

    fun showTripPlannerResults(
        tripPlannerResults: TripPlannerResults,
        callback: CellActionListener,
    ) {
        // Stored before the cells are submitted, so the layout that follows them can read the new
        // scroll position.
        this.tripPlannerResults = tripPlannerResults
        // Reset the user-scroll flag while everything is loading or only notices are shown
        if (
            tripPlannerResults.tripPlannerCells.map { it.loadingState }.all {
                it == LoadingState.LOADING
            } ||
            tripPlannerResults.tripPlannerCells.all { it is NoticeCell }
        ) {
            isScrolling = false
        }
        timebarAdapter.apply {
            listener = callback
            submitCells(tripPlannerResults.tripPlannerCells.toList())
        }
        setTimebarBackground(tripPlannerResults.grid)
    }

    /**
     * When the intercept is disabled, no gesture is ever taken from a child; otherwise
     * HorizontalScrollView decides.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = touchInterceptEnabled && super.onInterceptTouchEvent(ev)

    // Keeps section and notice rows pinned horizontally while the timebar scrolls
    override fun onScrollChanged(
        x: Int,
        y: Int,
        oldX: Int,
        oldY: Int,
    ) {
        // Negative offsets clamp to 0; for example, x = -12 gives a translation of 0 and x = 40
        // gives 40.
        val translateAmount = if (x < 0) 0 else x
        val recyclerView = viewHolder.child as RecyclerView
        timebarAdapter.run {
            // Skips walking the rows when the clamped offset is unchanged, as when x moves from -5
            // to -3.
            if (scrollOffset == translateAmount) return@run
            scrollOffset = translateAmount
            // Only rows that currently have a bound view holder are moved here; the offset itself
            // is kept in the adapter's scrollOffset.
            for (index in 0 until itemCount) {
                val cell = getCell(index)
                // Section and notice rows shift right by the scroll amount, cancelling the scroll
                // so they stay fixed on screen while the timebar rows move.
                if (cell !is SectionCell && cell !is NoticeCell) continue
                recyclerView
                    .findViewHolderForAdapterPosition(index)
                    ?.itemView
                    ?.translationX = translateAmount.toFloat()
            }
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Any move marks the user as scrolling; the flag stays set until showTripPlannerResults
        // resets it.
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            isScrolling = true
        }
        // Only ACTION_DOWN is gated by touchInterceptEnabled; the later events of a gesture always
        // go to the superclass.
        return if (ev?.action == MotionEvent.ACTION_DOWN) {
            touchInterceptEnabled && super.onTouchEvent(ev)
        } else {
            super.onTouchEvent(ev)
        }
    }

    /**
     * Replaces only the list's bottom padding and keeps the other three sides.
     */
    fun setMinimizeGoHeight(minimizeGoHeight: Int) =
        (viewHolder.child as View).let { recyclerView ->
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop,
                recyclerView.paddingRight,
                minimizeGoHeight,
            )
        }
}

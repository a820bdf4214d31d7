/*
 * Shows a grid of theme sections in a RecyclerView inside this frame and turns the scroll position
 * into a shadow alpha. bindSections flattens the sections into one list for a lazily created
 * AppThemeAdapter, whose view types feed the span lookup. The grid starts from a fixed column
 * count and is resized once, after the first layout gives the list a real size. Alpha changes
 * reach onShadowAlphaChange through updateShadowAlpha.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import ca.AppThemePageBinding
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.AppThemeSection
import ra.AppThemeAdapter

class AppThemePageView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding = AppThemePageBinding.inflate(LayoutInflater.from(context), this)
    private val columnCount = 6
    /**
     * Together with itemHeight this sets the span unit: 52 * 44 / 4 = 572 spans per ordinary cell.
     */
    private val itemWidth = 52
    private val itemHeight = 44
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val offset = recyclerView.computeVerticalScrollOffset()
            // The alpha rises linearly up to shadowBuffer and stays at 1 beyond it: with a buffer
            // of 100 px, an offset of 25 gives 0.25 and an offset of 140 gives 1.
            val alpha = if (offset > shadowBuffer) 1f else offset.toFloat() / shadowBuffer
            updateShadowAlpha(alpha)
        }
    }
    private val smoothScroller = object : LinearSmoothScroller(context) {
        override fun B(): Int = -1
    }

    var shadowAlpha = 0f

    var shadowBuffer = context.resources.getDimensionPixelSize(R.dimen.leaderboard_shadow_buffer)

    var onShadowAlphaChange: (Float) -> Unit = {}

    private var adapter: AppThemeAdapter? = null

    init {
        clipToPadding = false
        clipChildren = false

        binding.recyclerView.apply {
            addOnScrollListener(scrollListener)

            // With no item animator, list updates apply without add, move or change animations.
            itemAnimator = null

            val spanSize = itemWidth * itemHeight / 4
            // Starts at 6 * 572 = 3432 spans until the layout listener replaces the count.
            val layoutManager = GridLayoutManager(context, columnCount * spanSize)
            // View type 0 spans the whole row, view type 2 gets a wider cell than the rest.
            layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                // Before bindSections sets an adapter the view type is null, so every position
                // takes the default span size.
                override fun getSpanSize(position: Int): Int =
                    when (adapter?.getItemViewType(position)) {
                        0 -> layoutManager.Y2()
                        // Integer arithmetic gives 572 * 52 / 44 = 676 spans, against 572 for
                        // ordinary cells.
                        2 -> spanSize * itemWidth / itemHeight
                        else -> spanSize
                    }
            })
            this.layoutManager = layoutManager

            // The span count follows the measured width once the list has been laid out.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layouts that leave the list with no size are skipped, so the listener stays
                    // registered until a real measurement arrives.
                    if (measuredWidth <= 0 || measuredHeight <= 0) return
                    // The listener is removed first, so the span count is set only once; later
                    // width changes do not update it.
                    removeGlobalListener()
                    updateLayoutManager()
                }

                private fun removeGlobalListener() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

                private fun updateLayoutManager() {
                    // Columns come from whole item widths that fit, so a partial column is
                    // dropped, keeping at least one. For example, a width of 360 with an item
                    // width of 56 gives 6 columns, or 3432 spans.
                    layoutManager.f3(
                        spanSize * maxOf(1, width / resources.getDimensionPixelSize(R.dimen.theme_picker_item_width)),
                    )
                }
            })
        }
    }

    fun bindSections(
        sections: Array<AppThemeSection>,
        navbarHeight: Int,
        userPerformedAction: (UserAction) -> Unit,
    ) {
        // The adapter is created on the first call only, so userPerformedAction from later calls
        // is ignored and those calls just submit a new list.
        adapter = adapter ?: AppThemeAdapter(userPerformedAction).also { binding.recyclerView.adapter = it }
        binding.recyclerView.apply {
            val extraBottomPadding = resources.getDimensionPixelSize(R.dimen.spacing_6x)
            // Top padding is forced to 0, and the bottom gets spacing_6x plus navbarHeight so the
            // last rows can scroll above the navbar height.
            setPadding(
                paddingStart,
                0,
                paddingEnd,
                extraBottomPadding + navbarHeight,
            )
        }
        // Each section adds its c() value followed by all items of b(), in section order, and
        // h(true) is first called on those items when d() is true; an empty array submits an empty
        // list.
        adapter?.submitList(
            mutableListOf<Any>().apply {
                sections.forEach { section ->
                    add(section.c())
                    if (section.d()) {
                        section.b().forEach { gridItem ->
                            gridItem.h(true)
                        }
                    }
                    addAll(section.b())
                }
            },
        )
    }

    fun updateShadowAlpha(newAlpha: Float) {
        // Equal values, such as repeated events past shadowBuffer, do not call the callback again.
        if (shadowAlpha != newAlpha) {
            shadowAlpha = newAlpha
            onShadowAlphaChange(shadowAlpha)
        }
    }
}

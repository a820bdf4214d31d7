/*
 * Shows a NearbySimpleItems service as a swipeable cell whose placemarks are pages in a horizontal
 * pager, with a page indicator, a loading animation and a spoken description. bindItem stores the
 * pagination flag and talkback position, sizes the cell, and hands the item to the click handler
 * and the page listener. It then binds the placemarks and the loading state. The placemark adapter
 * is created on the first bind and afterwards only gets a new item. PageChangeListener keeps the
 * item's current placemark index, the holder's page, the indicator and the description in step as
 * the user swipes.
 */
package com.calvalio.droid.nearby.adapter.cell

import android.view.MotionEvent
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import databinding.SharingSystemCellBinding

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager
import com.calvalio.droid.R
import com.calvalio.droid.nearby.adapter.PlacemarkAdapter
import com.calvalio.droid.shared.adapter.ItemAdapter
import com.calvalio.droid.shared.model.cpp.NearbyService
import com.calvalio.droid.shared.model.cpp.NearbySimpleItems
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.ui.PagerIndicatorController
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.CellGestureDetector
import com.calvalio.droid.shared.util.TextViewUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import loading.LoadingAnimator

/**
 * A concrete implementation for bikeshare systems.
 *
 * @param binding The view binding associated with the bikeshare system cell.
 * @property paginationVisible A flag indicating whether pagination is visible.
 * @property placemarkAdapter The adapter for the placemark pages.
 */
class SharingSystemCellHolder(
    val binding: SharingSystemCellBinding
) : SwipeableCellHolder<NearbySimpleItems>(binding.routeItemContent, binding.root) {
    /**
     * Reads the lateinit adapter, so calling it before the first bindPlacemarks throws
     * UninitializedPropertyAccessException.
     */
    public override val adapter get() = placemarkAdapter

    override val pager get() = binding.routeItemContent.pager

    /**
     * Set on each bindItem. When true the indicator stays fully opaque; otherwise it is hidden
     * when idle and only flashed on page changes.
     */
    private var paginationVisible = false
    /**
     * Stored by bindItem before bindPlacemarks runs, because bindPlacemarks calls
     * updateContentDescription, which reads it.
     */
    private var talkbackPosition: String? = null
    private lateinit var placemarkAdapter: PlacemarkAdapter

    private val pageChangeListener = PageChangeListener()
    private val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    private val itemClickHandler = ItemClickHandler<NearbySimpleItems>()

    init {
        binding.routeItemContent.pager.setLayoutManager(layoutManager)
        setIndicatorController(PagerIndicatorController(binding.routeItemContent.serviceNameView, pagerIndicator()))
        binding.routeItemContent.pager.addOnScrollListener(scrollListener())
        ViewCompat.C0(binding.routeItemContent.serviceNameView, 2)
        ViewCompat.C0(binding.routeItemContent.pager, 4)
    }

    private fun bindPlacemarks() {
        // The first bind builds the adapter and installs the click listener, adapter, gesture
        // detector and pager touch listener. Later binds only swap the item, so these listeners
        // are not stacked on a recycled holder.
        if (!::placemarkAdapter.isInitialized) {
            placemarkAdapter = PlacemarkAdapter(boundItem())
            itemView.setOnClickListener(itemClickHandler)
            binding.routeItemContent.pager.setAdapter(placemarkAdapter)
            setTouchHandler(CellGestureDetector(itemView))
            // Forwards pager touches to the gesture detector without consuming them
            binding.routeItemContent.pager.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
                touchHandler()?.onTouchEvent(motionEvent)
                false
            }
        } else {
            placemarkAdapter.setItem(boundItem())
        }
        // The listener is passed to n before the jump and to h after it, the same pair that
        // unregisterPageListener and registerPageListener use, so the repositioning happens
        // between them.
        binding.routeItemContent.pager.n(pageChangeListener)
        // Jumps only when no scroll is running and the recorded page differs from the pager's
        // position. With currentPage 2 and the pager at 0, the layout moves to the item's current
        // placemark index and the indicator is redrawn for it.
        if (!scrollListener().isScrolling() && currentPage() != binding.routeItemContent.pager.getCurrentPosition()) {
            layoutManager.B2(boundItem().getCurrentPlacemarkIndex(), 0)
            pagerIndicator().updatePages(
                placemarkAdapter.getItemCount(),
                boundItem().getCurrentPlacemarkIndex(),
                boundItem().getForegroundDetailColor(itemView.getContext())
            )
        }
        binding.routeItemContent.pager.h(pageChangeListener)

        updateContentDescription()

        // While a scroll is running and pagination is not pinned, the alpha is left untouched, so
        // an indicator shown during the swipe is not hidden mid-gesture.
        if (paginationVisible) {
            pagerIndicator().setAlpha(1f)
        } else if (!scrollListener().isScrolling()) {
            pagerIndicator().setAlpha(0f)
        }
    }

    private fun updateLoadingState() {
        // The pager is hidden while loading so only the loading animation shows, and it is made
        // VISIBLE again once loading ends.
        if (boundItem().isLoading()) {
            LoadingAnimator.start(binding.dataLoading)
            binding.routeItemContent.pager.setVisibility(View.GONE)
        } else {
            LoadingAnimator.stop(binding.dataLoading)
            binding.routeItemContent.pager.setVisibility(View.VISIBLE)
        }
    }

    public override fun setShouldWiggle(shouldWiggle: Boolean) = Unit

    public override fun scrollToPage(page: Int) {
        // The page is recorded first, so currentPage already holds the target while the layout
        // move launched on Dispatchers.c() has yet to run.
        super.setCurrentPage(page)
        GlobalScope.launch(Dispatchers.c()) {
            layoutManager.B2(page, 0)
        }
    }

    public override fun updateContentDescription() {
        // With title "Main St", hint "Swipe for more" and position "2 of 4", the description
        // becomes "Main St. Swipe for more. 2 of 4".
        val pageTitle = TextViewUtils.toAccessibilityText(
            boundItem().getCurrentAccessibilityLabel(),
            itemView.context
        )
        val hint =
            itemView.context.getString(R.string.android_nearby_accessibility_page_hint_bikeshare)
        val position = talkbackPosition
        // The description reads as "title. hint. position", using the talkbackPosition stored by
        // the latest bindItem. The position is left out when it is null.
        itemView.setContentDescription(if (position != null) "$pageTitle. $hint. $position" else "$pageTitle. $hint")
    }

    public override fun setAdapter(adapter: ItemAdapter<NearbySimpleItems>) {
        // The ItemAdapter is cast to RecyclerView.Adapter, so passing one that is not a
        // RecyclerView adapter throws ClassCastException.
        binding.routeItemContent.pager.setAdapter(adapter as RecyclerView.Adapter<*>)
    }

    /**
     * Bind a bikeshare system item to the view holder.
     *
     * @param item                     The bikeshare system item to bind.
     * @param next                     The next nearby service, if any.
     * @param onClickNearbyService     Callback for handling clicks on nearby services.
     * @param talkbackPosition         The talkback position of this cell, appended to its content description.
     * @param shouldDisplayPagination  Whether the pagination indicator stays visible.
     * @param onDirectionSwipeAction   Callback for handling swipe actions on directions.
     */
    fun <U : NearbyService?> bindItem(
        item: NearbySimpleItems,
        next: U,
        onClickNearbyService: (NearbyService?, Int?) -> Unit,
        talkbackPosition: String?,
        shouldDisplayPagination: Boolean,
        onDirectionSwipeAction: () -> Unit,
    ) {
        super.bind(item, next, onClickNearbyService, onDirectionSwipeAction)
        // paginationVisible and talkbackPosition are set before bindPlacemarks, which reads the
        // flag and builds the content description from the position.
        this.paginationVisible = shouldDisplayPagination
        this.talkbackPosition = talkbackPosition
        val cellHeight = item.getCellHeight(itemView.getContext())
        binding.routeItemContent.root.setMinimumHeight(cellHeight)
        binding.routeItemContent.root.getLayoutParams().height = cellHeight
        itemClickHandler.setItem(item)
        pageChangeListener.setItem(item)
        binding.routeItemContent.serviceNameView.setServiceName(ServiceName(item))
        bindPlacemarks()
        updateLoadingState()
    }

    public override fun unregisterPageListener() {
        binding.routeItemContent.pager.n(pageChangeListener)
    }

    public override fun registerPageListener() {
        binding.routeItemContent.pager.h(pageChangeListener)
    }

    /**
     * A listener for bikeshare page changes.
     */
    inner class PageChangeListener : RecyclerViewPager.c_2 {
        private var currentItem: NearbySimpleItems? = null

        /**
         * With an item set, the new page becomes both the item's current placemark index and the
         * holder's current page, and the indicator is redrawn. For example, newPage 3 with five
         * placemarks gives index 3 of 5 pages. oldPage is not used.
         */
        override fun a(oldPage: Int, newPage: Int) {
            val item = currentItem
            if (item != null) {
                item.setCurrentPlacemarkIndex(newPage)
                this@SharingSystemCellHolder.setCurrentPage(newPage)
                this@SharingSystemCellHolder.pagerIndicator().updatePages(
                    item.getPlacemarks().size,
                    item.getCurrentPlacemarkIndex(),
                    item.getForegroundDetailColor(this@SharingSystemCellHolder.itemView.context)
                )
                // Pagination is flashed only when it is not already kept visible.
                if (!paginationVisible) {
                    this@SharingSystemCellHolder.flashPagination()
                }
            }

            // Deferred with post so the description is rebuilt and the accessibility events are
            // sent after the current pager work. This runs even when no item is set.
            binding.routeItemContent.pager.post {
                this@SharingSystemCellHolder.updateContentDescription()
                this@SharingSystemCellHolder.itemView.sendAccessibilityEvent(8)
                this@SharingSystemCellHolder.itemView.sendAccessibilityEvent(32768)
            }

            // The switch is tracked on every page change, passing currentItem, which may be null.
            AnalyticUtility.getInstance(this@SharingSystemCellHolder.getContext())
                .trackEvent(
                    R.string.stats_nearby,
                    R.string.stats_switch_directions,
                    currentItem
                )
        }

        fun setItem(item: NearbySimpleItems?) {
            this.currentItem = item
        }
    }
}

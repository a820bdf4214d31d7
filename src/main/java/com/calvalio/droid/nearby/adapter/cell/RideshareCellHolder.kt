/*
 * Displays a swipeable nearby-rideshare row whose product categories are pages in a horizontal
 * RecyclerViewPager. bind stores the active flag and accessibility label and gives the item to the
 * page and click listeners. It creates the ProductAdapter once, then bindProducts shows or hides
 * the loading indicator and bindPager wires the adapter, touch, long-press and scroll position.
 * When a page changes, CategoryPageListener records the selected category on the item, updates
 * pagination, logs analytics, animates the change and announces it for accessibility. The isIdle
 * flag, set by setWiggle and bindPager, decides whether the wiggle animation keeps restarting.
 */
package com.calvalio.droid.nearby.adapter.cell

import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.AnimationSet
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.RideshareCellBinding
import cc.ViewUtils
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager
import com.calvalio.droid.R
import com.calvalio.droid.nearby.adapter.ProductAdapter
import com.calvalio.droid.shared.adapter.UpdatableAdapter
import com.calvalio.droid.shared.model.cpp.NearbyRideshare
import com.calvalio.droid.shared.model.cpp.NearbyService
import com.calvalio.droid.shared.ui.PaginationController
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.TouchHandler
import com.calvalio.droid.shared.util.ViewAnimations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RideshareCellHolder(val binding: RideshareCellBinding) :
    SwipeableCellHolder<NearbyRideshare>(binding.routeFavorite, binding.pagination, binding.root) {
    /**
     * Assigned either by bind on first use or by setAdapter; reading it through the adapter getter
     * before either has run throws UninitializedPropertyAccessException.
     */
    private lateinit var productAdapter: ProductAdapter
    private val layoutManager =
        LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    private val wiggleAnimation: AnimationSet = ViewAnimations.wiggle(itemView.context, layoutManager)
    private val clickListener = SwipeClickListener<NearbyRideshare>()
    private val pageListener = CategoryPageListener()
    /**
     * While false, the wiggle animation restarts each time it ends; setWiggle(true) clears it, and
     * setWiggle(false) and bindPager set it.
     */
    private var isIdle = false
    private var accessibilityLabel: String? = null
    private var isActive = false

    init {
        layoutManager.initialPrefetchItemCount = 3
        binding.pager.layoutManager = layoutManager
        binding.pager.setHasFixedSize(false)
        // Hides the pager and its pages from accessibility services, so the itemView's
        // contentDescription built in updateContentDescription is what gets spoken.
        ViewCompat.setImportantForAccessibility(
            binding.pager,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        )
        // Keep wiggling until the cell is marked idle
        wiggleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // setWiggle(false) sets isIdle before cancelling, so the end callback from the
                // cancel does not restart the animation.
                if (!isIdle) {
                    animation.reset()
                    animation.start()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    private inner class CategoryPageListener : RecyclerViewPager.OnPageChangedListener {
        private var currentItem: NearbyRideshare? = null
        override fun OnPageChanged(oldPosition: Int, newPosition: Int) {
            // Does nothing until bind has supplied an item through setItem.
            val rideshare = currentItem ?: return
            if (!isActive) {
                resetSwipe()
            }

            // Must run before the category lookup below, because newCategoryIndex is read from
            // currentIndex rather than from newPosition.
            onPageSelected(newPosition)

            val oldCategoryIndex = productAdapter.getCategoryIndex(oldPosition)
            val newCategoryIndex = productAdapter.getCategoryIndex(currentIndex)

            onDirectionSwipeAction()
            rideshare.selectedCategoryIndex = currentIndex
            pagination.update(
                rideshare.categories.size,
                currentIndex,
                rideshare.getForegroundDetailColor(itemView.context)
            )

            // Posted so the description and focus events are sent after the pager has finished
            // handling the page change.
            binding.pager.post { announcePageChange(this@RideshareCellHolder) }

            AnalyticUtility.getInstance(context)
                .logEventWithItem(R.string.stats_nearby, R.string.stats_switch_directions, rideshare)
            ViewAnimations.animateCategoryChange(binding.pager, container, oldCategoryIndex, newCategoryIndex)
        }

        fun setItem(item: NearbyRideshare) {
            currentItem = item
        }

        /**
         * Refreshes the description before sending the focus events, so the newly selected
         * category is what gets announced.
         */
        private fun announcePageChange(holder: RideshareCellHolder) {
            holder.updateContentDescription()
            holder.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            holder.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
    }

    private fun bindPager(
        updatableAdapter: UpdatableAdapter<NearbyRideshare>,
        directionAdapterClickListener: View.OnClickListener
    ) {
        // Read before the adapter is updated and used both to restore the scroll position and to
        // set the pagination.
        val currentCategoryIndex = item.currentCategoryIndex

        // The page listener is detached while the adapter is updated and the position restored,
        // then re-added, so those programmatic changes do not run the page-change handling.
        binding.pager.removeOnPageChangedListener(pageListener)

        updatableAdapter.update(item)

        // This one-time wiring runs only while the pager has no adapter, so a recycled holder does
        // not add the scroll listener or touch handlers again.
        if (binding.pager.adapter == null) {
            // The cast requires the UpdatableAdapter to also be a RecyclerView.Adapter.
            binding.pager.adapter = updatableAdapter as RecyclerView.Adapter<*>
            setPaginationController(PaginationController(null, pagination))
            binding.pager.addOnScrollListener(scrollListener)
            itemView.setOnClickListener(directionAdapterClickListener)
            setTouchHelper(TouchHandler(itemView))
            itemView.setOnLongClickListener { view ->
                this@RideshareCellHolder.onLongPress(this, updatableAdapter, view)
            }

            touchHandler?.let { handler ->
                handler.setIsLongpressEnabled(true)
                // Touches are passed to the handler, but onTouch returns false so the pager still
                // receives and scrolls with them.
                binding.pager.setOnTouchListener { view, event -> this.onTouch(handler, view, event) }
            }
        }

        if (!scrollListener.isDone) {
            layoutManager.scrollToPositionWithOffset(currentCategoryIndex, 0)
        }

        when {
            isActive -> {
                pagination.alpha = 1.0f
            }
            !scrollListener.isDone -> {
                pagination.alpha = 0.0f
            }
        }
        // Stops any running wiggle loop at its next end.
        isIdle = true
        binding.pager.addOnPageChangedListener(pageListener)

        pagination.update(
            item.categories.size,
            currentCategoryIndex,
            item.getForegroundDetailColor(itemView.context)
        )

        updateContentDescription()
    }

    /**
     * A long press gives a haptic tick and advances one page; the return value reports whether it
     * scrolled.
     */
    private fun onLongPress(
        holder: RideshareCellHolder,
        updatableAdapter: UpdatableAdapter<NearbyRideshare>,
        view: View
    ): Boolean {
        holder.itemView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        return holder.scrollToNextPage(updatableAdapter)
    }

    private fun onTouch(touchHandler: TouchHandler, view: View, motionEvent: MotionEvent): Boolean {
        touchHandler.onTouchEvent(motionEvent)
        return false
    }

    private fun scrollToNextPage(updatableAdapter: UpdatableAdapter<NearbyRideshare>): Boolean {
        val currentPosition: Int = pager.currentPosition
        // Wraps around: with 3 categories at position 2, (2 + 1) % 3 = 0; with a single category,
        // the next position equals the current one, so nothing scrolls and false is returned.
        val nextPosition = (currentPosition + 1) % updatableAdapter.itemCount
        if (nextPosition != currentPosition) {
            pager.scrollToPosition(nextPosition)
            return true
        } else {
            return false
        }
    }

    private fun bindProducts() {
        if (this.item.isLoading) {
            val context = this.context
            // The indicator takes the item's text colour for the current context.
            ViewUtils.showLoading(binding.dataLoading, item.getTextColor(context))
        } else {
            ViewUtils.hideLoading(binding.dataLoading)
        }
        bindPager(productAdapter, clickListener)
    }

    override fun scrollToPage(page: Int) {
        // Selection state is updated immediately, while the scroll is launched on the main
        // dispatcher and runs after the current call returns.
        super.onPageSelected(page)
        GlobalScope.launch(Dispatchers.Main) {
            layoutManager.scrollToPositionWithOffset(page, 0)
        }
    }

    override fun updateContentDescription() {
        item.currentCategory?.let { category ->
            var description = category.nearbyAccessibilityString ?: category.name
            description += StringBuilder().run {
                if (item.categories.size > 1) {
                    append(". ")
                    append(itemView.context.getString(R.string.android_nearby_accessibility_page_hint_category))
                }
                accessibilityLabel?.let {
                    append(". ")
                    append(it)
                }
                this.toString()
            }

            itemView.contentDescription = description
        }
    }

    override fun setAdapter(value: UpdatableAdapter<NearbyRideshare>) {
        // The value must be a ProductAdapter, or the second cast throws ClassCastException.
        binding.pager.adapter = value as RecyclerView.Adapter<*>
        productAdapter = value as ProductAdapter
    }

    fun bind(
        item: NearbyRideshare,
        service: NearbyService?,
        onClickNearbyService: (NearbyService, Int) -> Unit,
        label: String?,
        active: Boolean,
        onDirectionSwipeAction: () -> Unit
    ) {
        super.bindSwipeable(item, service, onClickNearbyService, onDirectionSwipeAction)
        isActive = active
        accessibilityLabel = label
        pageListener.setItem(item)
        clickListener.bindItem(item)
        // The adapter is created once per holder; later binds reuse it and bindPager refreshes it
        // with update(item).
        if (!::productAdapter.isInitialized) {
            productAdapter = ProductAdapter(context, item)
        }
        bindProducts()
    }

    override val adapter: UpdatableAdapter<NearbyRideshare>
        get() = productAdapter

    override val pager: RecyclerViewPager
        get() = binding.pager

    override fun addPageListener() {
        binding.pager.addOnPageChangedListener(pageListener)
    }

    override fun removePageListener() {
        binding.pager.removeOnPageChangedListener(pageListener)
    }

    /**
     * Starting clears isIdle so the end listener keeps restarting the animation; stopping sets
     * isIdle before cancelling.
     */
    override fun setWiggle(shouldWiggle: Boolean) {
        if (shouldWiggle) {
            isIdle = false
            binding.pager.startAnimation(wiggleAnimation)
        } else {
            isIdle = true
            wiggleAnimation.cancel()
        }
    }
}

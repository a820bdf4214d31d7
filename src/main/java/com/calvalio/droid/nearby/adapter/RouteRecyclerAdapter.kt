/*
 * Backs the nearby list with one flat list of services in which a single null entry stands for the
 * inactive cell placed after the routes and before the inactives. Each entry's class picks a view
 * type, onCreateViewHolder turns that type into a holder, and onBindViewHolder adds padding, a
 * position count for accessibility, swipe and tutorial flags, and saved stats. The list is
 * replaced either at once through setRoutesAndInactives or through swap, which builds the new list
 * and its DiffUtil result on a background dispatcher and applies them on the main thread. Writers
 * lock on items, and both click listeners must be set before any holder is created or bound.
 */
package com.calvalio.droid.nearby.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.nearby.adapter.cell.InactiveCellHolder
import com.calvalio.droid.nearby.adapter.cell.RideshareCellHolder
import com.calvalio.droid.nearby.adapter.cell.RouteCellHolder
import com.calvalio.droid.nearby.adapter.cell.RoyalePaywallHolder
import com.calvalio.droid.nearby.adapter.cell.SharingSystemCellHolder
import com.calvalio.droid.nearby.adapter.cell.SwipeableCellHolder
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.model.cpp.NearbyRideshare
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.NearbyRoyalePaywall
import com.calvalio.droid.shared.model.cpp.NearbyService
import com.calvalio.droid.shared.model.cpp.NearbySimpleItems
import com.calvalio.droid.shared.util.DimensionUtils
import databinding.InactiveCellBinding
import databinding.RideshareCellBinding
import databinding.RouteCellBinding
import databinding.RoyalePaywallBinding
import databinding.SharingSystemCellBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import preferences.AppPreferences

class RouteRecyclerAdapter(showAccessibilityInfo: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var showAccessibilityInfo: Boolean
    /**
     * Handle of the latest swap coroutine; swap cancels it before starting another, which also
     * cancels a main-thread child of it that has not run yet.
     */
    private var job: Job = SupervisorJob()
    /**
     * Runs on Dispatchers.Default; swap builds and diffs there, and onChangeHiddenStatus switches
     * to the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    lateinit var onInactiveClickListener: (Boolean) -> Unit
    lateinit var onItemClickListener: (NearbyService, Int) -> Unit
    /**
     * Row that may show the swipe tutorial; -1 means none is chosen yet.
     */
    private var expandedPosition = -1
    private var hasInactives = false
    /**
     * Guarded by synchronized(items) wherever it is written; the null entry is the inactive cell.
     */
    private val items: MutableList<NearbyService?> = ArrayList()
    private var bottomPadding = 0
    /**
     * Kept in step by the attach and detach callbacks below, so resetCellSwipes reaches only rows
     * on screen.
     */
    val attachedHolders = mutableListOf<RecyclerView.ViewHolder>()
    /**
     * Shared by every RouteCellHolder; init caps its view type 0 at 15 recycled views.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Highest position already handled by saveMaxNearbyStats in this adapter, which lets it skip
     * preference reads for rows at or above it.
     */
    private var maxRouteIndex = -1

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        attachedHolders.add(holder)
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        attachedHolders.remove(holder)
        super.onViewDetachedFromWindow(holder)
    }

    private fun resetCellSwipes() {
        attachedHolders.forEach {
            if (it is SwipeableCellHolder) {
                it.resetSwipe()
            }
        }
    }

    /**
     * Passed to swipeable holders as their callback. On the main thread it clears open swipes once
     * the indicator is no longer allowed, and it rebinds the tutorial row while that row is still
     * in range.
     */
    private fun onChangeHiddenStatus() {
        scope.launch(Dispatchers.Main) {
            if (!TransitLib.shouldShowNearbyCellSwipeIndicator()) {
                resetCellSwipes()
            }
            if (TransitLib.shouldShowNearbyCellSwipeTutorial() && expandedPosition in 0 until itemCount) {
                notifyItemChanged(expandedPosition)
            }
        }
    }

    /**
     * The tutorial shows on one row only, and only when it is not disabled app-wide and TransitLib
     * still asks for it.
     */
    private fun shouldShowSwipeTutorialAt(position: Int): Boolean =
        !TransitApp.isTutorialDisabled() && expandedPosition == position && TransitLib.shouldShowNearbyCellSwipeTutorial()

    /**
     * Stores the deepest bound position and the largest route distance in preferences. For
     * example, with the field at 5, binding position 3 returns at once. Binding position 7 with a
     * stored index of 6 and a stored distance of 900 writes 7, and writes 1200 if the route's
     * distance is 1200.
     */
    private fun saveMaxNearbyStats(
        route: NearbyRoute,
        routeIndex: Int,
        context: Context
    ) {
        if (routeIndex <= maxRouteIndex) return

        maxRouteIndex = routeIndex

        val prefs = AppPreferences.getPreferences(context)
        // This local shadows the field and holds the stored value instead.
        val maxRouteIndex = prefs.getInt("max_nearby_index", 0)
        val maxDistance = prefs.getInt("max_nearby_distance", 0)
        if (routeIndex > maxRouteIndex) {
            prefs.edit {
                putInt(
                    "max_nearby_index",
                    routeIndex
                )
            }
        }
        if (route.distance > maxDistance) {
            prefs.edit {
                putInt(
                    "max_nearby_distance",
                    route.distance
                )
            }
        }
    }

    init {
        TransitApp.getAppComponent().inject(this)
        recycledViewPool.setMaxRecycledViews(0, 15)
        this.showAccessibilityInfo = showAccessibilityInfo
    }

    /**
     * Replaces the whole list. With 3 routes and 2 inactives, indexes 0–2 are routes, 3 is null
     * and 4–5 are inactives, for a size of 6. With both arrays null the list still holds the one
     * null entry. hasInactives is true for any non-null array, even an empty one.
     */
    fun setRoutesAndInactives(
        routes: Array<NearbyService>?,
        inactives: Array<NearbyService>?
    ) {
        hasInactives = inactives != null
        expandedPosition = -1
        synchronized(items) {
            items.clear()
            if (routes != null) {
                items.addAll(routes)
            }
            // A null entry is shown as the inactive cell between routes and inactives
            items.add(null)
            if (inactives != null) {
                items.addAll(inactives)
            }
        }
        // Rebinds every row, so this must run on the main thread; swap calls it through
        // Dispatchers.Main.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Uses the service's hashCode, and 0 for the inactive cell.
     */
    override fun getItemId(position: Int): Long = items[position]?.hashCode()?.toLong() ?: 0

    /**
     * Branches are tested in order, so an item matching an earlier class gets that earlier type.
     * Any other class throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            null -> 0
            is NearbySimpleItems -> 3
            is NearbyRideshare -> 8
            is NearbyRoyalePaywall -> 9
            is NearbyRoute -> 4
            else -> throw UnsupportedOperationException("type not supported : $item")
        }
    }

    fun getItemAt(position: Int): NearbyService? = items[position]

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Views are recycled, so rows other than the first have their padding reset here.
        if (position == 0) {
            val margin = DimensionUtils.dpToPx(4, holder.itemView.context)
            holder.itemView.setPadding(0, margin, 0, 0)
            holder.itemView.clipToOutline = false
        } else {
            holder.itemView.setPadding(0, 0, 0, 0)
        }
        val item = items[position]
        val nextItem = if (items.size > position + 1) items[position + 1] else null

        // The last row's padding replaces the earlier padding. A list of one row therefore ends
        // with only bottom padding.
        if (position == itemCount - 1 && bottomPadding > 0) {
            holder.itemView.setPadding(0, 0, 0, bottomPadding)
            holder.itemView.clipToOutline = false
        }

        // The count is 1-based and includes the inactive cell. For example, position 2 of 6 items
        // reads as 3 of 6.
        val accessibilityMessage = holder.itemView.context.getString(
            R.string.android_nearby_accessibility_count,
            position + 1,
            items.size
        )
        val canShowSwipeIndicator = TransitLib.shouldShowNearbyCellSwipeIndicator()

        when (holder) {
            is InactiveCellHolder -> {
                val previousItem = if (position > 0) items[position - 1] else null
                holder.bind(previousItem, nextItem, hasInactives)
            }
            is SharingSystemCellHolder -> holder.bindItem(
                item as NearbySimpleItems,
                nextItem,
                onItemClickListener,
                accessibilityMessage,
                canShowSwipeIndicator
            ) { onChangeHiddenStatus() }
            is RideshareCellHolder -> holder.bind(
                item as NearbyRideshare,
                nextItem,
                onItemClickListener,
                accessibilityMessage,
                canShowSwipeIndicator
            ) { onChangeHiddenStatus() }
            is RoyalePaywallHolder -> holder.bind(
                item as NearbyRoyalePaywall,
                false,
                onItemClickListener
            )
            is RouteCellHolder -> {
                // The first route bound with more than one direction takes the tutorial. This
                // follows bind order, which need not be the lowest index.
                if (expandedPosition == -1 && (item as NearbyRoute).directions.size > 1) {
                    expandedPosition = position
                }
                val showSwipeTutorial = shouldShowSwipeTutorialAt(position)
                val route = item as NearbyRoute
                holder.bind(
                    route,
                    nextItem,
                    onItemClickListener,
                    showSwipeTutorial,
                    canShowSwipeIndicator,
                    showAccessibilityInfo,
                    accessibilityMessage
                ) { this.onChangeHiddenStatus() }
                // Stats are recorded each time a route row is bound, so only rows the user scrolls
                // to are counted.
                saveMaxNearbyStats(route, position, holder.itemView.context)
            }
        }
    }

    /**
     * Type 4 and any unknown type both fall to RouteCellHolder. The inactive holder captures
     * onInactiveClickListener when it is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> InactiveCellHolder(
                InactiveCellBinding.inflate(inflater, parent, false),
                onInactiveClickListener
            )
            3 -> SharingSystemCellHolder(SharingSystemCellBinding.inflate(inflater, parent, false))
            8 -> RideshareCellHolder(RideshareCellBinding.inflate(inflater, parent, false))
            9 -> RoyalePaywallHolder(RoyalePaywallBinding.inflate(inflater, parent, false)) { }
            else -> RouteCellHolder(
                RouteCellBinding.inflate(inflater, parent, false),
                recycledViewPool
            )
        }
    }

    /**
     * Finds the entry by idRef, mapping the null entry to 0L. It changes nothing when the id is
     * absent or the stored item is equal, and otherwise rebinds only that row.
     */
    fun updateItem(item: NearbyService?) {
        item ?: return
        synchronized(items) {
            val itemIndex = items.map { it?.idRef ?: 0L }.indexOf(item.idRef)
            if (itemIndex == -1 || items[itemIndex] == item) return
            items[itemIndex] = item
            notifyItemChanged(itemIndex)
        }
    }

    /**
     * Does nothing when the padding is unchanged; otherwise it rebinds all rows so the last one
     * gets the new padding.
     */
    fun setBottomPadding(padding: Int) {
        if (bottomPadding == padding) return
        bottomPadding = padding
        notifyDataSetChanged()
    }

    fun setShowAccessibilityInfo(showAccessibilityInfo: Boolean) {
        if (this.showAccessibilityInfo != showAccessibilityInfo) {
            this.showAccessibilityInfo = showAccessibilityInfo
            notifyDataSetChanged()
        }
    }

    /**
     * Builds the same layout as setRoutesAndInactives. When the list is empty it falls back to a
     * full replace on the main thread. Otherwise it computes the diff against the current items
     * off the main thread, then swaps the contents and dispatches the diff on the main thread.
     */
    fun swap(routes: Array<NearbyService>?, inactives: Array<NearbyService>?) {
        job.cancel()
        job = scope.launch {
            val temp = mutableListOf<NearbyService?>()

            if (routes != null) {
                temp.addAll(routes)
            }

            temp.add(null)

            if (inactives != null) {
                temp.addAll(inactives)
            }

            synchronized(items) {
                if (items.isEmpty()) {
                    launch(Dispatchers.Main) {
                        setRoutesAndInactives(routes, inactives)
                    }
                } else {
                    val diffCallback = RouteDiffCallback(items, temp)
                    val diffResult = DiffUtil.calculateDiff(diffCallback)
                    launch(Dispatchers.Main) {
                        synchronized(items) {
                            hasInactives = inactives != null
                            // The tutorial row follows the new list: its first route with more
                            // than one direction. Rows that gain or lose it are redrawn.
                            val oldExpanded = expandedPosition
                            // Taken from the new list, and -1 when no route has more than one
                            // direction.
                            expandedPosition = temp.indexOfFirst { it is NearbyRoute && it.directions.size > 1 }
                            items.clear()
                            items.addAll(temp)
                            // Dispatched after items hold the new contents, so the adapter reports
                            // the new count to RecyclerView.
                            diffResult.dispatchUpdatesTo(this@RouteRecyclerAdapter)
                            if (oldExpanded != expandedPosition) {
                                // The old index is checked against the new count because the list
                                // may have shrunk.
                                if (oldExpanded in 0 until itemCount) notifyItemChanged(oldExpanded)
                                if (expandedPosition >= 0) notifyItemChanged(expandedPosition)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Also removes the null entry, leaving a count of 0, so the next swap takes the full-replace
     * path.
     */
    fun clearItems() {
        synchronized(items) {
            items.clear()
            notifyDataSetChanged()
        }
    }
}

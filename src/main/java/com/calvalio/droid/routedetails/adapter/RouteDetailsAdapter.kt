/*
 * Feeds a RecyclerView for a route details screen: position 0 is always a header built from a
 * RouteDetails item, null items become spacer cells, ContinuationInfoItem entries get their own
 * holder, and every other item is cast to StopItem and bound as a stop cell. getItemViewType picks
 * the type from the position and the item's class, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it in. The header keeps its last bound state on its holder
 * (details, selected page, pager adapter, actions, timer flag), so repeated binds redo work only
 * when something changed. User actions from the pager, text button row, actions bar and stop cells
 * all go to the screen given to the constructor. Newly bound rows slide in from below until the
 * first slide finishes.
 */
package com.calvalio.droid.routedetails.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import animation.SmoothInterpolator
import clicks.ClickUtils
import com.google.android.gms.internal.mlkit_vision_barcode.w8_2
import com.calvalio.droid.R
import com.calvalio.droid.routedetails.RouteDetailsScreen
import com.calvalio.droid.shared.model.cpp.ContinuationInfoItem
import com.calvalio.droid.shared.model.cpp.RouteDetails
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.schedule.StopItem
import com.calvalio.droid.shared.ui.ActionsViewHelper
import com.calvalio.droid.shared.ui.PagerImageView
import com.calvalio.droid.shared.ui.SpacerCellHolder
import com.calvalio.droid.shared.ui.ViewPagerPageChangeListener
import com.calvalio.droid.shared.ui.WrappingViewPager
import com.calvalio.droid.shared.util.ViewAnimationUtils
import databinding.RouteDetailsHeaderHolderBinding
import databinding.StopCellBinding
import screen.ViewUtils
import java.util.Arrays

class RouteDetailsAdapter(routeDetailsScreen: RouteDetailsScreen) :
    ListAdapter<Any?, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * The screen itself is the callback target, so every UserAction raised by any cell reaches the
     * RouteDetailsScreen.
     */
    val interactionListener: RouteDetailsHeaderHolder.RouteDetailsInterface =
        routeDetailsScreen
    /**
     * Highest position that has already slid in; starting at -1 lets position 0 animate on its
     * first bind.
     */
    var lastAnimatedPosition: Int = -1
    /**
     * Minimum height given to spacer cells on bind; it is read only when a spacer is bound, so it
     * should be set before binding.
     */
    var minHeight: Int = 0
    /**
     * Turned off by the end action of any entry animation, so rows bound after the first slide
     * completes appear without animating.
     */
    var shouldAnimate = true

    init {
        // Stable ids let RecyclerView match rows across list updates by getItemId instead of by
        // position.
        setHasStableIds(true)
    }

    /**
     * The header always gets id 0, a null spacer uses its position (a null at position 7 gets id
     * 7), and any other item uses its hashCode, so equal items share an id.
     */
    override fun getItemId(position: Int): Long {
        if (position == 0) {
            return 0
        }
        val item = getItem(position) ?: return position.toLong()
        return item.hashCode().toLong()
    }

    /**
     * Types: 0 for the header at position 0, 4 for null entries, 3 for ContinuationInfoItem, and 2
     * for everything else, which onBindViewHolder treats as a StopItem.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        } else if (getItem(position) == null) {
            return 4
        } else if (getItem(position) is ContinuationInfoItem) {
            return 3
        }

        return 2
    }

    /**
     * Fills the holder by its class, then runs the shared slide-in animation for positions not yet
     * animated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RouteDetailStopCellHolder -> holder.bind(getItem(position) as StopItem)
            is RouteDetailsHeaderHolder -> {
                // The header always reads item 0, whatever position is passed in.
                val details = getItem(0) as RouteDetails
                holder.routeDetailsInterface = interactionListener
                val sameItem = details.isSameAs(holder.details)
                val index = details.selectedPageIndex
                val sameIndex = holder.selectedIndex == index
                // Skips the whole header rebind when the details match the holder's last ones and
                // the selected page is unchanged.
                if (!(sameItem && sameIndex)) {
                    val pageChanged = !sameIndex
                    holder.selectedIndex = index
                    holder.details = details
                    val textButton = details.textButton
                    val hasTextButton: Boolean = textButton != null
                    // Any running timer on the holder is stopped before the header is refilled.
                    holder.stopTimer()

                    val binding = holder.binding
                        val pagerImageView: PagerImageView = binding.pagerImageView
                        val context = holder.itemView.context
                        val accentColor = details.color.get(context)
                        val pagerDrawable = pagerImageView.pagerDrawable
                        val pages = details.pages
                        // One favorite entry per page, so the page indicator gets as many dots as
                        // there are pages, highlighted at the selected index in the route's accent
                        // color.
                        pagerDrawable.favorites = Array(pages.size) { i -> pages[i].favoriteType }
                        pagerDrawable.setState(
                            pagerDrawable.favorites.size,
                            index,
                            accentColor
                        )

                        val pagerAdapter = holder.pagerAdapter
                        val viewPager: WrappingViewPager = binding.viewPager

                        // The pager adapter is created only on the first bind of this holder;
                        // later binds refresh its existing page holders further down.
                        if (pagerAdapter == null) {
                            val textColor = ContextCompat.getColor(
                                context,
                                R.color.text
                            )

                            val newAdapter = RouteDetailsPagerAdapter(
                                context,
                                pages,
                                textColor,
                                hasTextButton
                            ) { action: UserAction ->
                                interactionListener.userPerformedAction(
                                    action
                                )
                            }

                            holder.pagerAdapter = newAdapter
                            viewPager.adapter = newAdapter
                            viewPager.currentItem = holder.selectedIndex
                            // details was assigned just above, so this block always runs and ties
                            // the page change listener to the current details.
                            holder.details?.let {
                                holder.pageListener = ViewPagerPageChangeListener(
                                    viewPager,
                                    ViewPagerListener(holder, binding, it)
                                )
                            }

                            viewPager.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        }

                            val scheduleRow = binding.scheduleRow
                            // The schedule row shows only when the details carry a text button; a
                            // button without an action is shown but not clickable.
                            if (textButton != null) {
                                scheduleRow.visibility = View.VISIBLE

                                if (textButton.action != null) {
                                    ClickUtils.setClick(
                                        scheduleRow
                                    ) {
                                        interactionListener.userPerformedAction(
                                            UserAction.TextButton(
                                                details
                                            )
                                        )
                                    }
                                } else {
                                    // Clearing the listener and clickability stops a recycled row
                                    // from still firing the previous details' action.
                                    scheduleRow.setOnClickListener(null as View.OnClickListener?)
                                    scheduleRow.isClickable = false
                                }

                                val clockImage = binding.clockImage
                                val iconColor = textButton.color.get(clockImage.context)
                                // SRC_ATOP tints the clock and chevron icons with the text
                                // button's color, matching the label color set below.
                                clockImage.setColorFilter(
                                    iconColor,
                                    PorterDuff.Mode.SRC_ATOP
                                )

                                val imageChevron = binding.chevron
                                imageChevron.setColorFilter(
                                    iconColor,
                                    PorterDuff.Mode.SRC_ATOP
                                )

                                val scheduleText = binding.scheduleText
                                scheduleText.text = textButton.text
                                scheduleText.setTextColor(iconColor)
                            } else {
                                scheduleRow.visibility = View.GONE
                            }
                        // Runs only when the adapter already existed before this bind, so freshly
                        // created adapters are not bound twice.
                        if (pagerAdapter != null) {
                            val texColor = ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.text
                            )
                            for ((i, holderStop) in pages.withIndex()) {
                                // Pages without an existing page holder are skipped, so if the
                                // page count grows, the extra pages are not bound here.
                                if (i <= pagerAdapter.holders.size - 1) {
                                    pagerAdapter.holders[i]
                                        .bind(holderStop, texColor, hasTextButton)
                                }
                            }
                            // The page listener is detached while the current item is set
                            // programmatically, so it does not react to this change, then
                            // reattached.
                            if (pageChanged) {
                                holder.pageListener?.let { it.viewPager.removeOnPageChangeListener(it) }
                                viewPager.currentItem = holder.selectedIndex
                                holder.stopTimer()
                                holder.pageListener?.let { it.viewPager.addOnPageChangeListener(it) }
                            }
                        }

                        // index must be a valid page index; the path image depends only on the
                        // first item of the selected page.
                        val pageItems = pages[index].items
                        var itemToDraw: StopItem? = null

                        if (pageItems.size > 0 && pageItems[0] is StopItem) {
                            itemToDraw = pageItems[0] as StopItem
                        }

                        val pathImageView = binding.pathImage
                        // The path image is shown only when that first item is a StopItem that
                        // asks to extend its path and has a path.
                        if (itemToDraw != null && itemToDraw.shouldExtendFirstPath && itemToDraw.stopPath.path != null) {
                            val path = itemToDraw.stopPath.path!!
                            val pathDrawable = holder.pathImages
                            pathDrawable.setPath(path)
                            pathImageView.setImageDrawable(pathDrawable)
                            pathImageView.visibility = View.VISIBLE
                        } else {
                            pathImageView.visibility = View.GONE
                        }

                        // Arrays.equals compares the actions element by element, so the actions
                        // bar is rebuilt only when its contents or the timer flag change.
                        if (!Arrays.equals(holder.actions, details.actions) || details.showTimer != holder.showTimer) {
                            ActionsViewHelper.bindActions(
                                holder.itemView.context,
                                details.actions,
                                binding.actionsContainer,
                                { action: UserAction -> interactionListener.userPerformedAction(action) },
                                details.showTimer,
                                details.actionsStyle
                            )
                            holder.actions = details.actions
                            holder.showTimer = details.showTimer
                        }

                        // The reveal runs once per pending request and only if there are actions
                        // to show.
                        if (holder.animatePending && details.actions.isNotEmpty()) {
                            ViewAnimationUtils.reveal(binding.actionsContainer, false)
                            holder.animatePending = false
                        }

                        val networkImage = binding.networkName
                        if (details.networkLogo != null) {
                            networkImage.setImageViewModel(details.networkLogo)
                            networkImage.visibility = View.VISIBLE
                        } else {
                            networkImage.visibility = View.GONE
                        }

                        // Always true here because details was assigned above.
                        if (holder.details != null) {
                            val serviceNameView = binding.serviceNameView
                            serviceNameView.setServiceName(
                                holder.details!!.serviceName,
                                null as Function0<Unit?>?
                            )
                        }
                    }
                }

            is SpacerCellHolder -> {
                val context = holder.itemView.context
                val endColor = ContextCompat.getColor(context, R.color.background_level_0)
                // Spacers take the adapter's minHeight and the level 0 background color.
                holder.itemView.minimumHeight = minHeight
                holder.itemView.setBackgroundColor(
                    endColor
                )
            }

            is ContinuationInfoHolder -> holder.bind(getItem(position) as ContinuationInfoItem)
        }
        // Each position animates at most once: starting one screen height plus 2000 px below its
        // place (for a 1920 px screen, 3920 px) and moving to 0 over 1000 ms.
        if (shouldAnimate && position > lastAnimatedPosition) {
            lastAnimatedPosition = position
            val translationY: Int = ViewUtils.getScreenHeight(
                holder.itemView.context
            ) + 2000

            holder.itemView.translationY = translationY.toFloat()
            holder.itemView.animate()
                .translationY(0f)
                .setDuration(1000)
                .setInterpolator(SmoothInterpolator(false))
                .withEndAction { shouldAnimate = false }
                .start()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType; 0 builds the header, 1 and 2 stop cells, 3
        // continuation info, 4 a spacer, and any other value a bare spacer.
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        if (viewType == 0) {
            val view = inflater.inflate(R.layout.route_details_header_holder, parent, false)
            val binding = RouteDetailsHeaderHolderBinding.bind(view)
            // If the list holds only the header, it gets MATCH_PARENT in both directions so it
            // fills the parent.
            if (this.itemCount <= 1) {
                binding.root.layoutParams = FrameLayout.LayoutParams(-1, -1)
            }
            return RouteDetailsHeaderHolder(binding)
        }
        when (viewType) {
            1, 2 -> {
                val binding = StopCellBinding.bind(inflater.inflate(R.layout.stop_cell, parent, false))
                return RouteDetailStopCellHolder(
                    binding,
                    viewType == 1
                ) { action: UserAction -> interactionListener.userPerformedAction(action) }
            }

            3 -> {
                return ContinuationInfoHolder(
                    w8_2.a(
                        inflater.inflate(R.layout.continuation_info_holder, parent, false)
                    ),
                    ContextCompat.getColor(
                        parent.context,
                        R.color.background_level_1
                    )
                )
            }

            4 -> {
                // Spacer views are built in code with MATCH_PARENT width and WRAP_CONTENT height,
                // and their height comes from minHeight on bind.
                val frameLayout = FrameLayout(parent.context)
                frameLayout.setLayoutParams(
                    FrameLayout.LayoutParams(-1, -2)
                )
                return SpacerCellHolder(frameLayout)
            }

            else -> return SpacerCellHolder(
                FrameLayout(
                    parent.context
                )
            )
        }
    }
}

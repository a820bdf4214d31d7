/*
 * Feeds a RecyclerView of search results from a mixed list of SearchResultsCell,
 * SearchResultsSection and other objects, choosing a holder for each item and forwarding user
 * actions to the onUserAction callback. getItemViewType maps each item to an integer type,
 * onCreateViewHolder builds the matching holder from a layout and its required child views, and
 * onBindViewHolder casts the item at that position back to its model and fills the holder. The
 * animateEntrance flag, shared by submitList and onBindViewHolder, lets only the first populated
 * list play a staggered slide-in. The minHeight field must be set before spacers are bound, and
 * one lazily created selectedItem object is handed to every actionable holder.
 */
package com.calvalio.droid.searchResults.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.foundation.text.selection.o
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.r
import androidx.lifecycle.y
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import animation.EntranceInterpolator

import coil.memory.g

import com.google.android.gms.internal.mlkit_common.q
import com.google.android.gms.internal.mlkit_vision_barcode.g7
import com.google.android.gms.internal.mlkit_vision_common.c7
import com.calvalio.droid.R
import com.calvalio.droid.searchResults.adapter.cells.ActionableCardHolder
import com.calvalio.droid.searchResults.adapter.cells.MessageCellHolder
import com.calvalio.droid.searchResults.adapter.cells.OfflineBannerHolder
import com.calvalio.droid.searchResults.adapter.cells.SearchActionable
import com.calvalio.droid.searchResults.adapter.cells.SectionHolder
import com.calvalio.droid.searchResults.adapter.cells.SectionMessageHolder
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.search.SearchResultsActionableCardCell
import com.calvalio.droid.shared.model.cpp.search.SearchResultsActionableCell
import com.calvalio.droid.shared.model.cpp.search.SearchResultsCell
import com.calvalio.droid.shared.model.cpp.search.SearchResultsSection
import com.calvalio.droid.shared.ui.SpacerCellHolder
import com.calvalio.droid.shared.ui.SwipeRevealLayout
import com.calvalio.droid.shared.ui.TransitImageView
import com.calvalio.droid.shared.util.MessageCellBinding
import com.calvalio.droid.shared.util.TextViewUtils

import compat.ColorCompat

import databinding.ActionableCardBinding
import databinding.SectionMessageBinding

import views.ViewFinder

/**
 * onUserAction receives every action raised by section messages and actionable cells; owner is
 * passed unchanged into each SearchActionable and ActionableCardHolder.
 */
class SearchResultsAdapter(
    val onUserAction: (UserAction) -> Unit,
    val owner: r,
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
        /**
         * Returns false for every pair, so DiffUtil pairs no old item with a new one, and a new
         * list is dispatched as removals and insertions rather than as changes or moves.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }

        /**
         * Two SearchResultsCell objects match only when both cellType and hashCode agree, and a
         * cell never matches a non-cell. Any other two objects match on hashCode alone; for
         * example, an old spacer object and a new one with equal hashCode count as the same
         * content.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val isOldSearchCell = oldItem is SearchResultsCell
            val isNewSearchCell = newItem is SearchResultsCell
            return if (isOldSearchCell && isNewSearchCell) {
                (oldItem as SearchResultsCell).cellType == (newItem as SearchResultsCell).cellType && oldItem.hashCode() == newItem.hashCode()
            } else {
                if (isOldSearchCell || isNewSearchCell) {
                    false
                } else {
                    oldItem.hashCode() == newItem.hashCode()
                }
            }
        }
    }) {

    // True until the first list has been shown, and while it is true every bound holder gets the
    // entrance animation. It is cleared by submitList once items exist and by the end action of
    // any entrance animation.
    private var animateEntrance = true

    override fun submitList(list: List<Any>?) {
        // itemCount still reflects the previous list here. The first submission into an empty
        // adapter keeps the animation, while a later one, such as a refresh while 5 items are
        // shown, turns it off. An empty or null first list leaves the flag on for the next submit.
        if (itemCount != 0) {
            animateEntrance = false
        }
        super.submitList(list)
    }

    // Each SearchResultsCell maps by cellType to one of the companion constants, while any other
    // cellType and every SearchResultsSection yield 0. onCreateViewHolder serves 0 with its else
    // branch, a SectionHolder. Any object that is neither a cell nor a section becomes a spacer.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is SearchResultsCell -> {
                when (item.cellType) {
                    SearchResultsCell.CellType.OfflineBanner -> OFFLINE_BANNER_TYPE
                    SearchResultsCell.CellType.SectionMessage -> SECTION_MESSAGE_TYPE
                    SearchResultsCell.CellType.GeneralMessage -> MESSAGE_TYPE
                    SearchResultsCell.CellType.SearchActionable -> SEARCH_ACTIONABLE_CELL_TYPE
                    SearchResultsCell.CellType.SearchActionableCard -> SEARCH_ACTIONABLE_CARD_TYPE
                    else -> 0
                }
            }
            is SearchResultsSection -> {
                0
            }
            else -> {
                SPACER_CELL_TYPE
            }
        }
    }

    // Dispatches on the holder class made by onCreateViewHolder and casts the item at position to
    // the model that getItemViewType mapped to that class. The two methods must stay in step, or
    // the cast here throws ClassCastException.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MessageCellHolder -> {
                val item = getItem(position) as SearchResultsCell
                holder.binding.run {
                    item.run {
                        // The title is applied only when present; a null title leaves the text
                        // view as it is.
                        title?.let { TextViewUtils.setText(messageTextView as TextView, it) }
                    }
                }
            }

            is SectionMessageHolder -> {
                val item = getItem(position) as SearchResultsCell
                holder.binding.run {
                    item.run {
                        // Here a null title hides the text view, and a title shows it again. This
                        // matters because a recycled holder may have hidden it for an earlier
                        // item.
                        title?.let {
                            messageTextView.isVisible = true
                            TextViewUtils.setText(messageTextView, it)
                        } ?: run {
                            messageTextView.isVisible = false
                        }
                    }
                }
                // The cell's userAction, if any, is sent to onUserAction on every bind, so
                // rebinding the same cell after it scrolls back into view sends the action again.
                item.userAction?.let(onUserAction)
            }

            is SectionHolder -> {
                val item = getItem(position) as SearchResultsSection
                // Sections without a title are left unbound. The second argument is true only for
                // the item at position 0.
                item.title?.run {
                    holder.bind(this, position == 0)
                }
            }

            is SearchActionable -> {
                val item = getItem(position) as SearchResultsActionableCell
                holder.bind(item, onUserAction)
            }

            is ActionableCardHolder -> {
                val item = getItem(position) as SearchResultsActionableCardCell
                holder.bind(onUserAction, item)
            }

            is SpacerCellHolder -> {
                // Spacers take the adapter-wide minHeight at bind time, so changing minHeight
                // affects only spacers bound afterwards. Their background uses background_level_1.
                val bg = ColorCompat.Api23.getColor(holder.itemView.context, R.color.background_level_1)
                holder.run {
                    itemView.minimumHeight = minHeight
                    itemView.setBackgroundColor(bg)
                }
            }

            is OfflineBannerHolder -> {
                val item = getItem(position) as SearchResultsCell
                holder.binding.run {
                    // Image, title and subtitle are each applied only when non-null.
                    item.image?.let {
                        (c as TransitImageView).setImage(it)
                    }
                    item.title?.let {
                        TextViewUtils.setText(e as TextView, it)
                    }
                    item.subtitle?.let {
                        TextViewUtils.setText(d as TextView, it)
                    }
                }
            }
        }

        // Staggered slide-in of the cells on first display
        if (animateEntrance) {
            val startY = q.g(holder.itemView.context, 200)
            // The view starts offset by the value q.g returns for 200, fully transparent, then
            // returns to rest over 1000 ms. Each position waits 75 ms longer, with two steps of
            // lead, so position 0 starts at 150 ms and position 3 at 375 ms. The end action clears
            // animateEntrance, so holders bound after the first animation finishes appear without
            // it.
            holder.itemView.run {
                translationY = startY.toFloat()
                alpha = 0f
                animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setStartDelay((position + 2) * 75L)
                    .setDuration(1000)
                    .setInterpolator(EntranceInterpolator(false))
                    .withEndAction { animateEntrance = false }
                    .start()
            }
        }
    }

    // Minimum height in pixels given to every spacer cell on bind. It stays 0 until a caller sets
    // it.
    var minHeight = 0

    // Each layout branch looks up every child view its binding needs. When one is absent, it
    // throws the NullPointerException from missingViewException, which names the resource, so a
    // layout change fails when the holder is created rather than when it is bound.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Spacers need no layout: a bare FrameLayout whose height and colour are set in
            // onBindViewHolder.
            SPACER_CELL_TYPE -> {
                val frameLayout = FrameLayout(parent.context)
                SpacerCellHolder(frameLayout)
            }

            MESSAGE_TYPE -> {
                val view = o.c(parent, R.layout.message_view_cell, parent, false)
                val messageTextView = ViewFinder.findChildViewById(view, R.id.messageTextView) as TextView?
                    ?: throw missingViewException(view, R.id.messageTextView)
                val binding = MessageCellBinding(view as LinearLayout, 13, messageTextView)
                MessageCellHolder(binding)
            }

            SECTION_MESSAGE_TYPE -> {
                val view = o.c(parent, R.layout.section_message_cell, parent, false)
                val messageTextView = ViewFinder.findChildViewById(view, R.id.messageTextView) as TextView?
                    ?: throw missingViewException(view, R.id.messageTextView)
                val binding = SectionMessageBinding(view as FrameLayout, messageTextView, 0)
                SectionMessageHolder(binding)
            }

            SEARCH_ACTIONABLE_CELL_TYPE -> {
                val v = inflater.inflate(R.layout.search_actionable_cell, parent, false)
                val actionView = ViewFinder.findChildViewById(v, R.id.actionView) as FrameLayout?
                    ?: throw missingViewException(v, R.id.actionView)
                val bottomDivider = ViewFinder.findChildViewById(v, R.id.bottom_divider)
                    ?: throw missingViewException(v, R.id.bottom_divider)
                val deleteImage = ViewFinder.findChildViewById(v, R.id.deleteImage) as ImageView?
                    ?: throw missingViewException(v, R.id.deleteImage)
                val image = ViewFinder.findChildViewById(v, R.id.image) as TransitImageView?
                    ?: throw missingViewException(v, R.id.image)
                val infoTag = ViewFinder.findChildViewById(v, R.id.infoTag) as TextView?
                    ?: throw missingViewException(v, R.id.infoTag)
                val mainView = ViewFinder.findChildViewById(v, R.id.mainView) as ConstraintLayout?
                    ?: throw missingViewException(v, R.id.mainView)
                val rightActionView = ViewFinder.findChildViewById(v, R.id.rightAction)
                    ?: throw missingViewException(v, R.id.rightAction)
                val rightAction = g.m(rightActionView)
                val subtitle = ViewFinder.findChildViewById(v, R.id.subtitle) as TextView?
                    ?: throw missingViewException(v, R.id.subtitle)
                val swipeReveal = ViewFinder.findChildViewById(v, R.id.swipeReveal) as SwipeRevealLayout?
                    ?: throw missingViewException(v, R.id.swipeReveal)
                val title = ViewFinder.findChildViewById(v, R.id.title) as TextView?
                    ?: throw missingViewException(v, R.id.title)
                val binding = c7(
                    v as FrameLayout,
                    actionView,
                    bottomDivider,
                    deleteImage,
                    image,
                    infoTag,
                    mainView,
                    rightAction,
                    subtitle,
                    swipeReveal,
                    title
                )
                // Every SearchActionable and ActionableCardHolder receives this same selectedItem
                // value along with owner, so state placed in it is shared by all of them.
                SearchActionable(binding, selectedItem.value, owner)
            }
            SEARCH_ACTIONABLE_CARD_TYPE -> {
                val v = inflater.inflate(R.layout.search_actionable_card_cell, parent, false)
                val actionView = ViewFinder.findChildViewById(v, R.id.actionView) as FrameLayout?
                    ?: throw missingViewException(v, R.id.actionView)
                (ViewFinder.findChildViewById(v, R.id.deleteImage) as ImageView?)
                    ?: throw missingViewException(v, R.id.deleteImage)
                // The deleteImage lookup above only checks that the view is present;
                // ActionableCardBinding takes no reference to it.
                val infoTag = ViewFinder.findChildViewById(v, R.id.infoTag) as TextView?
                    ?: throw missingViewException(v, R.id.infoTag)
                val logo = ViewFinder.findChildViewById(v, R.id.logo) as TransitImageView?
                    ?: throw missingViewException(v, R.id.logo)
                val mainView = ViewFinder.findChildViewById(v, R.id.mainView) as LinearLayout?
                    ?: throw missingViewException(v, R.id.mainView)
                val rightActionView = ViewFinder.findChildViewById(v, R.id.rightAction)
                    ?: throw missingViewException(v, R.id.rightAction)
                val rightAction = g.m(rightActionView)
                val rightRouteImage = ViewFinder.findChildViewById(v, R.id.rightRouteImage) as TransitImageView?
                    ?: throw missingViewException(v, R.id.rightRouteImage)
                val star = ViewFinder.findChildViewById(v, R.id.star) as TransitImageView?
                    ?: throw missingViewException(v, R.id.star)
                val subtitle = ViewFinder.findChildViewById(v, R.id.subtitle) as TextView?
                    ?: throw missingViewException(v, R.id.subtitle)
                val swipeReveal = ViewFinder.findChildViewById(v, R.id.swipeReveal) as SwipeRevealLayout?
                    ?: throw missingViewException(v, R.id.swipeReveal)
                val title = ViewFinder.findChildViewById(v, R.id.title) as TextView?
                    ?: throw missingViewException(v, R.id.title)
                val binding = ActionableCardBinding(
                    v as FrameLayout,
                    actionView,
                    infoTag,
                    logo,
                    mainView,
                    rightAction,
                    rightRouteImage,
                    star,
                    subtitle,
                    swipeReveal,
                    title
                )
                // Shares the one selectedItem instance with the SearchActionable holders.
                ActionableCardHolder(binding, selectedItem.value, owner)
            }

            OFFLINE_BANNER_TYPE -> {
                val view = o.c(parent, R.layout.offline_banner_cell, parent, false)
                val container = ViewFinder.findChildViewById(view, R.id.container) as ConstraintLayout?
                    ?: throw missingViewException(view, R.id.container)
                val image = ViewFinder.findChildViewById(view, R.id.image) as TransitImageView?
                    ?: throw missingViewException(view, R.id.image)
                val subtitle = ViewFinder.findChildViewById(view, R.id.subtitle) as TextView?
                    ?: throw missingViewException(view, R.id.subtitle)
                val title = ViewFinder.findChildViewById(view, R.id.title) as TextView?
                    ?: throw missingViewException(view, R.id.title)
                val binding = g7(view as FrameLayout, container, image, subtitle, title)
                OfflineBannerHolder(binding)
            }

            else -> {
                // View type 0 and any value without its own branch land here. Sections get a
                // SectionHolder whose left and right padding become spacing_4x, while top and
                // bottom keep the layout's values; without a context the side padding falls back
                // to 0.
                parent.run {
                    SectionHolder.create(parent).apply {
                        val pad =
                            context?.resources?.getDimensionPixelSize(R.dimen.spacing_4x) ?: 0
                        itemView.setPadding(
                            pad,
                            itemView.paddingTop,
                            pad,
                            itemView.paddingBottom
                        )
                    }
                }
            }
        }
    }

    // Error raised when an inflated layout lacks a view it must contain
    private fun missingViewException(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    // Created on first access, which happens when the first actionable holder is made. The same
    // instance then serves every later holder for the life of the adapter.
    private val selectedItem = lazy {
        y<Any>()
    }

    // View type ids returned by getItemViewType. The value 0 is left for sections and unmatched
    // cell types, which onCreateViewHolder handles in its else branch.
    companion object {
        private const val OFFLINE_BANNER_TYPE = 1
        private const val SECTION_MESSAGE_TYPE = 2
        private const val MESSAGE_TYPE = 3
        private const val SEARCH_ACTIONABLE_CELL_TYPE = 4
        private const val SEARCH_ACTIONABLE_CARD_TYPE = 5
        private const val SPACER_CELL_TYPE = 7
    }
}

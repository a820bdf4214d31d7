/*
 * Feeds a RecyclerView with a mixed list of search sections, search cells and other items, diffing
 * updates through ListAdapter. getItemViewType turns each item into a numeric view type,
 * onCreateViewHolder builds the matching holder from that number, and onBindViewHolder binds the
 * item after checking the holder's class. Actionable and card cells share one selectedItem
 * LiveData observed through the given LifecycleOwner, and their clicks go to userPerformedAction.
 * New rows slide and fade in until the first animation finishes, and that animation's end action
 * turns entry animation off.
 */
package com.calvalio.droid.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.search.adapter.cells.GeneralMessageViewHolder
import com.calvalio.droid.search.adapter.cells.OfflineBannerViewHolder
import com.calvalio.droid.search.adapter.cells.SearchActionableCardCellViewHolder
import com.calvalio.droid.search.adapter.cells.SearchActionableCellViewHolder
import com.calvalio.droid.search.adapter.cells.SectionMessageViewHolder
import com.calvalio.droid.search.adapter.cells.TitleViewHolder
import com.calvalio.droid.shared.model.cpp.search.SearchActionableCardCell
import com.calvalio.droid.shared.model.cpp.search.SearchActionableCell
import com.calvalio.droid.shared.model.cpp.search.SearchCell
import com.calvalio.droid.shared.model.cpp.search.SearchSection
import com.calvalio.droid.shared.ui.EmptyViewHolder
import com.calvalio.droid.shared.util.DensityUtils
import com.calvalio.droid.shared.animation.SmoothInterpolator

class SearchAdapter(
    private val userPerformedAction: (id: Long) -> Unit,
    private val owner: LifecycleOwner
) : ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
    /**
     * Items count as the same entry only when equals holds, so whether an edited item is seen as
     * updated or replaced depends on how its class defines equals.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Two SearchCells match when both cell type and hashCode agree, and two non-cells match by
        // hashCode alone; a SearchCell paired with a non-cell never matches.
        return if (oldItem is SearchCell && newItem is SearchCell) {
            oldItem.cellType == newItem.cellType && oldItem.hashCode() == newItem.hashCode()
        } else {
            (oldItem !is SearchCell && newItem !is SearchCell) && oldItem.hashCode() == newItem.hashCode()
        }
    }
}) {
    // This is the colour handed to EmptyViewHolder on bind, and it is changed only through
    // setCurrentColor.
    private var currentColor = 0
    // The end action of the first entry animation clears this flag, so later binds show rows
    // without animation.
    private var animateEntries = true
    // This holds the highest position of an actionable or card row that started an animation, and
    // -1 means none has yet.
    private var lastAnimatedPosition = -1
    // One LiveData is shared by every actionable and card holder this adapter creates, so they all
    // observe a common selection.
    private val selectedItem: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    fun setAnimateEntries(animateEntries: Boolean) {
        this.animateEntries = animateEntries
    }

    override fun getItemViewType(position: Int): Int {
        // The codes match the companion constants 0 to 5, while 7 has no constant and covers items
        // that are neither SearchCell nor SearchSection. SearchSection and any unlisted cell type
        // share 0 and become title rows.
        return when (val item = getItem(position)) {
            is SearchCell -> {
                when {
                    item.cellType == SearchCell.CellType.OfflineBanner -> {
                        1
                    }
                    item.cellType == SearchCell.CellType.GeneralMessage -> {
                        3
                    }
                    item.cellType == SearchCell.CellType.SearchActionable -> {
                        4
                    }
                    item.cellType == SearchCell.CellType.SearchActionableCard -> {
                        5
                    }
                    item.cellType == SearchCell.CellType.SectionMessage -> {
                        2
                    }
                    else -> {
                        0
                    }
                }
            }
            is SearchSection -> {
                0
            }
            else -> {
                7
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GeneralMessageViewHolder -> {
                holder.bind(getItem(position) as SearchCell)
            }
            is SectionMessageViewHolder -> {
                holder.bind(getItem(position) as SearchCell, userPerformedAction)
            }
            is TitleViewHolder -> {
                (getItem(position) as SearchSection).title?.let {
                    holder.setTitle(
                        it,
                        position == 0
                    )
                }
            }
            is SearchActionableCellViewHolder -> {
                holder.bind(getItem(position) as SearchActionableCell, userPerformedAction)
            }
            is SearchActionableCardCellViewHolder -> {
                holder.bind(getItem(position) as SearchActionableCardCell, userPerformedAction)
            }
            is EmptyViewHolder -> {
                // The holder receives the fixed searchETABackground colour together with the
                // colour last given to setCurrentColor.
                holder.bind(
                    ContextCompat.getColor(holder.itemView.context, R.color.searchETABackground),
                    currentColor
                )
            }
            is OfflineBannerViewHolder -> {
                holder.bind(getItem(position) as SearchCell)
            }
        }
        val type = getItemViewType(position)
        // Slide new entries in from below while fading them in
        if (animateEntries && position > lastAnimatedPosition) {
            // Rows start 200dp lower and fully transparent, then settle at their resting offset
            // and full opacity.
            val translate = DensityUtils.dpToPx(200, holder.itemView.context)
            holder.itemView.translationY = translate.toFloat()
            holder.itemView.alpha = 0.0f
            // The duration grows with lastAnimatedPosition: at -1 it is 500 - 75 = 425 ms, and
            // after position 3 it is 500 + 225 = 725 ms.
            holder.itemView.animate().translationY(0f).alpha(1.0f)
                .setDuration(500L + (lastAnimatedPosition * 75))
                .setInterpolator(SmoothInterpolator())
                .withEndAction {
                    // Whichever animation ends first turns animation off for later binds;
                    // animations already started keep running.
                    setAnimateEntries(false)
                }
                .start()
            // Only actionable and card rows advance lastAnimatedPosition, so title and message
            // rows after them animate again on each rebind while animateEntries is still true.
            if (type == 5 || type == 4) {
                lastAnimatedPosition = position
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch must match a code that getItemViewType returns; any other code, including 0,
        // falls through to the title holder.
        return when (viewType) {
            1 -> {
                OfflineBannerViewHolder.create(parent)
            }
            3 -> {
                GeneralMessageViewHolder.create(parent)
            }
            4 -> {
                // Both actionable holder types get the same selectedItem and owner, so they
                // observe the shared selection within the owner's lifecycle.
                SearchActionableCellViewHolder(
                    inflater.inflate(R.layout.search_actionable_cell, parent, false),
                    selectedItem,
                    owner
                )
            }
            5 -> {
                SearchActionableCardCellViewHolder(
                    inflater.inflate(R.layout.search_actionable_card_cell, parent, false),
                    selectedItem,
                    owner
                )
            }
            2 -> {
                SectionMessageViewHolder.create(parent)
            }
            7 -> {
                // A bare FrameLayout serves as the row for items of unknown type.
                EmptyViewHolder(FrameLayout(parent.context))
            }
            else -> {
                TitleViewHolder.create(parent).apply {
                    // The five_o_padding dimension is applied to both sides, or 0 if the lookup
                    // yields null, while the inflated top and bottom padding are kept.
                    val sidePadding =
                        parent.context?.resources?.getDimensionPixelSize(R.dimen.five_o_padding)
                            ?: 0
                    itemView.setPadding(
                        sidePadding,
                        itemView.paddingTop,
                        sidePadding,
                        itemView.paddingBottom
                    )
                }
            }
        }
    }

    fun setCurrentColor(currentColor: Int) {
        // This only stores the value, and nothing notifies the adapter, so rows already bound keep
        // their old colour until they are bound again.
        if (this.currentColor != currentColor) this.currentColor = currentColor
    }

    companion object {
        /**
         * These constants mirror the literal codes in getItemViewType and onCreateViewHolder, so
         * changing one means changing the literal there too.
         */
        const val TYPE_HEADER = 0
        const val TYPE_OFFLINE_MESSAGE = 1
        const val TYPE_SECTION_MESSAGE = 2
        const val TYPE_GENERAL_MESSAGE = 3
        const val TYPE_SEARCH_ACTIONABLE = 4
        const val TYPE_SEARCH_ACTIONABLE_CARD = 5
    }
}

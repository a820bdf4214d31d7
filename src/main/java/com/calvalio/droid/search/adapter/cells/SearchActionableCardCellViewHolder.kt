package com.calvalio.droid.search.adapter.cells

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.search.adapter.cells.GeneralMessageViewHolder.Companion.showText
import com.calvalio.droid.shared.model.cpp.search.SearchActionableCardCell

/**
 * An actionable search result drawn as a card on the card's background color. A tap selects the
 * cell (one selection is shared by every row) and sends its action's native id.
 */
class SearchActionableCardCellViewHolder(
    view: View,
    private val selectedItem: MutableLiveData<Any>,
    private val owner: LifecycleOwner,
) : RecyclerView.ViewHolder(view) {
    private val title: TextView = view.requireViewById<TextView>(R.id.title)
    private val subtitle: TextView = view.requireViewById<TextView>(R.id.subtitle)
    private val cardBackground: View = view.requireViewById<View>(R.id.cardBackground)
    private var selectionObserver: Observer<Any>? = null

    fun bind(cell: SearchActionableCardCell, userPerformedAction: (id: Long) -> Unit) {
        showText(title, cell.title)
        showText(subtitle, cell.subtitle)
        cardBackground.setBackgroundColor(cell.backgroundColor[itemView.context])
        itemView.contentDescription = cell.accessibilityLabel
        itemView.setOnClickListener {
            selectedItem.value = cell
            userPerformedAction(cell.nativePointer)
        }
        // Only the selected card is shown pressed.
        selectionObserver?.let { selectedItem.removeObserver(it) }
        selectionObserver = Observer<Any> { itemView.isSelected = it == cell }
            .also { selectedItem.observe(owner, it) }
    }
}

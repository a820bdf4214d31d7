package com.calvalio.droid.search.adapter.cells

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.search.adapter.cells.GeneralMessageViewHolder.Companion.showText
import com.calvalio.droid.shared.model.cpp.search.SearchActionableCell

/**
 * A search result that can be acted on: its title and subtitle. A tap selects the cell (one
 * selection is shared by every row) and sends its action's native id.
 */
class SearchActionableCellViewHolder(
    view: View,
    private val selectedItem: MutableLiveData<Any>,
    private val owner: LifecycleOwner,
) : RecyclerView.ViewHolder(view) {
    private val title: TextView = view.requireViewById<TextView>(R.id.title)
    private val subtitle: TextView = view.requireViewById<TextView>(R.id.subtitle)
    private var selectionObserver: Observer<Any>? = null

    fun bind(cell: SearchActionableCell, userPerformedAction: (id: Long) -> Unit) {
        showText(title, cell.title)
        showText(subtitle, cell.subtitle)
        itemView.contentDescription = cell.accessibilityLabel
        itemView.setOnClickListener {
            selectedItem.value = cell
            userPerformedAction(cell.nativePointer)
        }
        // Only the selected row is shown pressed.
        selectionObserver?.let { selectedItem.removeObserver(it) }
        selectionObserver = Observer<Any> { itemView.isSelected = it == cell }
            .also { selectedItem.observe(owner, it) }
    }
}

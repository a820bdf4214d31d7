package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A route info cell in a list: holds the cell's binding. */
class ViewHolder(@JvmField val binding: RouteInfoCellBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /** The holder's stability marker, 0 as the other route cell holders carry it (RouteCrowdsourceAdapter reads it). */
        const val stability: Int = 0
    }
}

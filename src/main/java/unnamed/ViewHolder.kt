package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A route info cell in a list: holds the cell's binding. */
class ViewHolder(@JvmField val binding: RouteInfoCellBinding) : RecyclerView.ViewHolder(binding.root)

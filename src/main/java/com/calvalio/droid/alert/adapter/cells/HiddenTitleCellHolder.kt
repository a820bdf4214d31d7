/*
 * Binds one hidden-title row. It sets the row's top padding by whether the row comes first, shows
 * the cell's title in the given colors, and sends the cell's action to userActionListener on a
 * debounced click.
 */
package com.calvalio.droid.alert.adapter.cells

import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ServiceAlertsHiddenTitleCell
import com.calvalio.droid.shared.model.cpp.UserAction
import clicks.clickWithDebounce
import titlebinding.HiddenTitleCellBinding

class HiddenTitleCellHolder(
    val binding: HiddenTitleCellBinding,
    val userActionListener: (UserAction) -> Unit
) : RecyclerView.ViewHolder(binding.root)
{
    fun bind(cell: ServiceAlertsHiddenTitleCell, isFirst: Boolean, colors: Colors) {
        // The first row gets spacing_2x above it and every other row gets spacing_1x. The left,
        // right and bottom padding are kept from itemView.
        if (isFirst) {
            binding.root.setPadding(
                itemView.paddingLeft,
                itemView.resources.getDimensionPixelSize(R.dimen.spacing_2x),
                itemView.paddingRight,
                itemView.paddingBottom
            )
        } else {
            binding.root.setPadding(
                itemView.paddingLeft,
                itemView.resources.getDimensionPixelSize(R.dimen.spacing_1x),
                itemView.paddingRight,
                itemView.paddingBottom
            )
        }
        binding.title.text = cell.title
        binding.title.setTextColor(colors.get(itemView.context))
        // Each bind sets the listener again, so a recycled holder sends the action of the cell it
        // now shows.
        binding.root.clickWithDebounce {
            userActionListener(cell.action)
        }
    }
}

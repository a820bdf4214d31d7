/*
 * Binds a route row that toggles the route's pinned state. bind copies the route's pin flag into a
 * field, tints the label and icon, and shows add or remove text. Each click flips the field,
 * relabels the row at once and reports the new value to the PinListener.
 */
package com.calvalio.droid.profile.adapter.cell

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import cellbinding.AnswerBinding
import click.ClickUtils
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import androidx.appcompat.widget.AppCompatTextView
import routelist.RouteListAdapter

class FavoriteViewHolder(val binding: AnswerBinding, val listener: PinListener) : RouteListAdapter.ViewHolder(binding.root) {

    /**
     * Local copy of item.isPinned that clicks change. The next bind overwrites it from the route,
     * so if nothing updates the route, a rebind brings back the old state.
     */
    var pinned = false

    interface PinListener {
        fun onPinChanged(v: View, pinned: Boolean)
    }

    override fun bind(item: NearbyRoute) {
        super.bind(item)
        pinned = item.isPinned
        ClickUtils.setClickListener(binding.root) { v: View ->
            pinned = !pinned
            (binding.title as AppCompatTextView).setText(if (pinned) R.string.remove_pin else R.string.add_pin)
            // Reports the value after the flip: an unpinned row clicked once reports true and
            // already reads remove_pin.
            listener.onPinChanged(v, pinned)
        }
        (binding.title as AppCompatTextView).setTextColor(item.textColor[(binding.title as AppCompatTextView).context])
        (binding.icon as ImageView).setColorFilter(item.textColor[(binding.icon as ImageView).context], PorterDuff.Mode.SRC_ATOP)
        (binding.title as AppCompatTextView).setText(if (pinned) R.string.remove_pin else R.string.add_pin)
    }

    companion object {

        const val DEFAULT_VALUE = 0

    }
}

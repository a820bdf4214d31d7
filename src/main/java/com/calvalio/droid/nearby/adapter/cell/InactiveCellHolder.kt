/*
 * Shows a row whose button lets the user load, show or hide inactive lines between two
 * neighbouring services in the nearby list. bind is called for every (re)use of the holder: it
 * resets the button and loading state, picks the label and colours from which neighbours exist,
 * and builds the row background. A click swaps the button for a loading indicator, logs an
 * analytics event, disables the button and hands the inactiveLoaded flag from the latest bind to
 * the caller's callback. The foregroundColor field is written by bind and read later by the click
 * handler.
 */
package com.calvalio.droid.nearby.adapter.cell

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import ca.InactiveCellBinding
import cc.ViewUtils
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.NearbyService
import com.calvalio.droid.shared.util.AnalyticUtility
import p9.setOnDebouncedClickListener
import yb.ServiceBackgroundDrawable

class InactiveCellHolder(
    private val binding: InactiveCellBinding,
    private val onInactiveClicked: (Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by bind and read inside the click listener, so a click uses the colour from the most
     * recent bind, not the one current when the listener was created.
     */
    private var foregroundColor = 0

    /**
     * Replaces the button with the loading container; bind undoes this by hiding the container and
     * showing the button again.
     */
    private fun showLoadingIndicator(color: Int) {
        ViewUtils.showLoading(binding.loadingContainer, color)
        binding.showInactiveButton.visibility = View.GONE
        binding.loadingContainer.visibility = View.VISIBLE
    }

    fun bind(prev: NearbyService?, next: NearbyService?, inactiveLoaded: Boolean) {
        // Replaced on every bind, so the callback always receives the inactiveLoaded value from
        // the latest bind.
        binding.showInactiveButton.setOnDebouncedClickListener {
            this.showLoadingIndicator(foregroundColor)
            AnalyticUtility.getInstance(itemView.context).logEvent(
                R.string.stats_nearby_list,
                R.string.stats_nearby_load_inactive_routes
            )
            // The button stays disabled until the next bind sets isEnabled back to true.
            binding.showInactiveButton.isEnabled = false
            onInactiveClicked(inactiveLoaded)
        }

        // INVISIBLE rather than GONE keeps the divider's space in the layout when there is no
        // following service.
        binding.divider.visibility = if (next == null) View.INVISIBLE else View.VISIBLE

        // Precedence is previous service, then next, then white; for example, with prev null and
        // next present, the text takes next's foreground colour.
        foregroundColor = prev?.getForegroundColor(binding.showInactiveButton.context)
            ?: (next?.getForegroundColor(binding.showInactiveButton.context)
                ?: ContextCompat.getColor(itemView.context, R.color.white))

        // A recycled holder may still show the spinner left by an earlier click, so the loading
        // state is always cleared first.
        binding.loadingContainer.visibility = View.GONE
        ViewUtils.hideLoading(binding.loadingContainer)
        binding.showInactiveButton.visibility = View.VISIBLE
        binding.showInactiveButton.isEnabled = true

        // Four cases: no next and loaded gives "no inactive lines"; no next and not loaded gives
        // "show"; next without prev gives "showing" with the button disabled; both neighbours give
        // "hide".
        if (next == null) {
            if (inactiveLoaded) {
                binding.showInactiveButton.setText(R.string.no_inactive_lines)
            } else {
                binding.showInactiveButton.setText(R.string.show_inactive_routes)
            }
        } else {
            if (prev == null) {
                binding.showInactiveButton.setText(R.string.showing_inactive_lines)
                binding.showInactiveButton.isEnabled = false
            } else {
                binding.showInactiveButton.setText(R.string.hide_inactive_lines)
            }
        }

        // Uses the same neighbour precedence as the text colour, with a fixed default when neither
        // neighbour exists.
        val background = ServiceBackgroundDrawable(itemView.context)
        if (prev != null) {
            background.setPrevAndNext(prev, next, itemView.context)
        } else if (next != null) {
            background.setNextOnly(next, itemView.context)
        } else {
            background.setDefault(
                ContextCompat.getColor(itemView.context, R.color.button_level_3_background),
                0,
                ContextCompat.getColor(itemView.context, R.color.text)
            )
        }
        binding.showInactiveButton.setTextColor(foregroundColor)
        ViewCompat.setBackground(itemView, background)
    }
}

/*
 * Renders a whole array of account history items into one LinearLayout row, inflating a fresh cell
 * layout for every item on each bind. For each cell it looks up the child views, fills in the icon
 * and formatted text, and hides origin and destination when they are absent. It hides the
 * separator only under the last cell. A click on a cell hands that cell's action to the callback
 * given to the constructor. Because bind clears the container first, rebinding a recycled holder
 * replaces the cells rather than adding to them.
 */
package com.calvalio.droid.account_history.adapter.cells

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bindinghelpers.ViewFinder
import click.ClickUtils
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.account_history.AccountHistoryItem
import com.calvalio.droid.shared.ui.TransitImageView
import com.calvalio.droid.shared.util.TextViewUtils

/**
 * itemView must be a LinearLayout, because bind casts it; any other root view makes bind throw a
 * ClassCastException.
 */
class AccountHistoryItemCellHolder(view: View, private val userPerformedAction: (UserAction) -> Unit) :
    RecyclerView.ViewHolder(view) {

    fun bind(items: Array<AccountHistoryItem>) {
        val container = itemView as LinearLayout
        // Holders are recycled, so without this step a rebind would stack the new cells under the
        // ones from the previous bind.
        container.removeAllViews()

        val inflater = LayoutInflater.from(itemView.context)

        items.forEachIndexed { index, cell ->
            val cellView: View = inflater.inflate(R.layout.cell_account_history_item, container, false)
            container.addView(cellView)

            // Every child view is required; the first missing one is reported by its resource name
            val destination = ViewFinder.findChildViewById(cellView, R.id.destination) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + cellView.resources.getResourceName(R.id.destination))
            val icon = ViewFinder.findChildViewById(cellView, R.id.icon) as TransitImageView?
                ?: throw NullPointerException("Missing required view with ID: " + cellView.resources.getResourceName(R.id.icon))
            val origin = ViewFinder.findChildViewById(cellView, R.id.origin) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + cellView.resources.getResourceName(R.id.origin))
            val price = ViewFinder.findChildViewById(cellView, R.id.price) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + cellView.resources.getResourceName(R.id.price))
            val separator: View = ViewFinder.findChildViewById(cellView, R.id.separator)
                ?: throw NullPointerException("Missing required view with ID: " + cellView.resources.getResourceName(R.id.separator))
            val subtitle = ViewFinder.findChildViewById(cellView, R.id.subtitle) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + cellView.resources.getResourceName(R.id.subtitle))
            val title = ViewFinder.findChildViewById(cellView, R.id.title) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + cellView.resources.getResourceName(R.id.title))
            // The cast requires the root of the cell layout to be a ConstraintLayout; it is the
            // view that gets the content description and the click handler.
            val root = cellView as ConstraintLayout

            icon.setImage(cell.icon)
            TextViewUtils.setFormattedText(title, cell.title)
            TextViewUtils.setFormattedText(subtitle, cell.subtitle)
            TextViewUtils.setFormattedText(price, cell.price)

            // Copying the nullable property into a local lets the null check smart-cast it to a
            // non-null value for setFormattedText.
            val originText = cell.origin
            if (originText != null) {
                TextViewUtils.setFormattedText(origin, originText)
                origin.visibility = View.VISIBLE
            } else {
                origin.visibility = View.GONE
            }

            val destinationText = cell.destination
            if (destinationText != null) {
                TextViewUtils.setFormattedText(destination, destinationText)
                destination.visibility = View.VISIBLE
            } else {
                destination.visibility = View.GONE
            }

            // The separator is only ever hidden here, never shown, and every other cell keeps the
            // visibility it was inflated with. With three items, only index 2 hides it; with a
            // single item, that item hides it.
            if (index == (items.size - 1)) {
                separator.visibility = View.GONE
            }

            // The content description is built from the item's own contentDescription through
            // formatText, using the row's context.
            root.contentDescription =
                TextViewUtils.formatText(cell.contentDescription, true, true, itemView.context)

            // Each listener captures its own cell, so every inflated cell reports its own action,
            // not the last item's.
            ClickUtils.setOnClick(root) {
                userPerformedAction(cell.action)
            }
        }
    }
}

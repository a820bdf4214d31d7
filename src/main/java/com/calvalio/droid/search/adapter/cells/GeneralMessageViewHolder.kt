/*
 * Holds one search-result message row. create inflates message_view_cell, and bind puts the cell's
 * title and subtitle into its two text views. showText lives in the companion so that
 * OfflineBannerViewHolder reuses the same rule.
 */
package com.calvalio.droid.search.adapter.cells

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.search.SearchCell

/** A message row of search results: the cell's title over its subtitle. */
class GeneralMessageViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * requireViewById throws if the inflated layout lacks this id.
     */
    private val title: TextView = view.requireViewById<TextView>(R.id.titleTextView)
    private val message: TextView = view.requireViewById<TextView>(R.id.messageTextView)

    fun bind(cell: SearchCell) {
        showText(title, cell.title)
        showText(message, cell.subtitle)
    }

    companion object {
        /**
         * The parent is used only for the inflation context and layout params. The RecyclerView
         * attaches the row itself, so attachToRoot is false.
         */
        @JvmStatic
        fun create(parent: ViewGroup): GeneralMessageViewHolder =
            GeneralMessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.message_view_cell, parent, false))

        /** Shows the text, or hides the view when there is none. */
        @JvmStatic
        fun showText(view: TextView, text: String?) {
            // The text is still set before hiding, so a hidden view never keeps stale text.
            view.text = text
            // A null or empty text gives GONE. For example, an empty subtitle collapses the
            // message view, leaving only the title.
            view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}

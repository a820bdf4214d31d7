/*
 * Binds one message row under a section of results: the cell's title fills the message text and
 * its subtitle the action text, and the row responds to taps only when the cell has a source id.
 * Rows come from create, which inflates the layout into the parent without attaching it, so the
 * RecyclerView can add it itself.
 */
package com.calvalio.droid.search.adapter.cells

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.search.adapter.cells.GeneralMessageViewHolder.Companion.showText
import com.calvalio.droid.shared.model.cpp.search.SearchCell

/**
 * A message under a section of search results. A cell with a source can be tapped: the tap sends
 * that source's id.
 */
class SectionMessageViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
    private val message: TextView = view.requireViewById<TextView>(R.id.messageTextView)
    private val action: TextView = view.requireViewById<TextView>(R.id.actionView)

    fun bind(cell: SearchCell, userPerformedAction: (id: Long) -> Unit) {
        showText(message, cell.title)
        showText(action, cell.subtitle)
        // Copying the id to a local lets the null check smart-cast it, so the click lambda
        // captures a non-null value.
        val sourceId = cell.sourceId
        if (sourceId != null) {
            itemView.setOnClickListener { userPerformedAction(sourceId) }
        } else {
            // Rows are recycled, so a listener left from an earlier cell with a source must be
            // removed. Passing null still marks the view clickable, so the next line turns that
            // off.
            itemView.setOnClickListener(null)
            itemView.isClickable = false
        }
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): SectionMessageViewHolder =
            SectionMessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.section_message_cell, parent, false))
    }
}

package com.calvalio.droid.search.adapter.cells

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.search.adapter.cells.GeneralMessageViewHolder.Companion.showText
import com.calvalio.droid.shared.model.cpp.search.SearchCell
import unnamed.BannerBinding

/** The banner at the top of search results while the device is offline. */
class OfflineBannerViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
    private val title: TextView = view.requireViewById<TextView>(R.id.titleTextView)
    private val message: TextView = view.requireViewById<TextView>(R.id.messageTextView)

    /** The banner's bound views, when the holder was made over them (the unnamed search results adapter fills them). */
    @JvmField var binding: BannerBinding? = null

    constructor(binding: BannerBinding) : this(binding.root) {
        this.binding = binding
    }

    fun bind(cell: SearchCell) {
        showText(title, cell.title)
        showText(message, cell.subtitle)
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): OfflineBannerViewHolder =
            OfflineBannerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.offline_banner_cell, parent, false))
    }
}

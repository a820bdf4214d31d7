package com.calvalio.droid.alert.adapter.cells

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The cell that leads into the next route section: its direction and its service name. */
class ContinuationCellViewHolder(val binding: Binding) : RecyclerView.ViewHolder(binding.root) {
    class Binding(
        @JvmField val root: LinearLayout,
        @JvmField val directionView: TextView,
        @JvmField val serviceNameView: View,
    )
}

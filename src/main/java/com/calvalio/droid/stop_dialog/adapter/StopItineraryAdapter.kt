package com.calvalio.droid.stop_dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.shared.model.cpp.ItineraryItem
import com.calvalio.droid.shared.model.cpp.schedule.DestinationStop
import com.calvalio.droid.shared.model.cpp.schedule.StopItem
import com.calvalio.droid.stop_dialog.adapter.cells.StopCellHolder
import databinding.StopCellBinding

/**
 * The stops of a destination stop's itinerary, one stop cell each; tapping a stop gives its
 * position to onStopClicked. The dialog fills items and stop and tells the adapter.
 */
class StopItineraryAdapter(private val onStopClicked: (Int) -> Unit) : RecyclerView.Adapter<StopCellHolder>() {
    var stop: DestinationStop? = null
    val items: MutableList<ItineraryItem> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopCellHolder {
        val binding = StopCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StopCellHolder(binding, onStopClicked)
    }

    override fun onBindViewHolder(holder: StopCellHolder, position: Int) {
        holder.bind(items[position] as StopItem)
    }
}

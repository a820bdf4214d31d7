package diffing

import androidx.recyclerview.widget.DiffUtil
import com.calvalio.droid.shared.model.cpp.search.timebar.TripPlannerCell
import sydeto.java.src.TripPlannerCell as NewTripPlannerCell

/**
 * Tells timebar cells apart by their identifier (section, item and display type) and compares
 * their content with equals. kind is the case of the app's merged diff callbacks; the timebar's is 10.
 */
class DiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = identifierOf(oldItem) == identifierOf(newItem)

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    companion object {
        fun identifierOf(cell: Any): Any? =
            when (cell) {
                is TripPlannerCell -> cell.identifier
                is NewTripPlannerCell -> cell.identifier
                else -> cell
            }
    }
}

/*
 * Shows a mixed list of cells, from two cell model families, as timebar rows or plain text rows.
 * submitCells swaps in the new list and diffs it against the old one. getItemViewType then picks
 * one of two row kinds, and onBindViewHolder fills the row and wires its tap. horizontalPadding is
 * applied only when a row is created, while scrollOffset and listener are read at each bind, so
 * changes to those reach a row only when it is next bound.
 */
package timebaradapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cellactions.CellActionListener
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.search.timebar.NoticeCell
import com.calvalio.droid.shared.model.cpp.search.timebar.SectionCell
import com.calvalio.droid.shared.model.cpp.search.timebar.TripPlanCell
import com.calvalio.droid.shared.model.cpp.search.timebar.TripPlannerCell
import com.calvalio.droid.shared.util.TextFormatting
import diffing.DiffCallback
import sydeto.java.src.TripPlannerCell as NewTripPlannerCell

/**
 * The timebar schedule's rows: a trip plan as a timebar cell (its departure text on the left, its
 * arrival on the right), a section as its title, a notice as its title over its message. A tap on
 * a row tells the listener the cell's action. Section and notice rows are moved by scrollOffset, so
 * they stay in view while the schedule scrolls sideways.
 */
class TimebarAdapter(private val diffCallback: DiffCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var cells: List<Any> = emptyList()
    var listener: CellActionListener? = null
    var horizontalPadding = 0
    var scrollOffset = 0

    /**
     * Diffs old against new through diffCallback on the calling thread. The field is swapped
     * before the updates are dispatched, so any item lookups they cause already read the new list.
     */
    fun submitCells(newCells: List<Any>) {
        val oldCells = cells
        cells = newCells
        DiffUtil.calculateDiff(
            object : DiffUtil.Callback() {
                override fun getOldListSize() = oldCells.size

                override fun getNewListSize() = newCells.size

                override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                    diffCallback.areItemsTheSame(oldCells[oldPosition], newCells[newPosition])

                override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                    diffCallback.areContentsTheSame(oldCells[oldPosition], newCells[newPosition])
            },
        ).dispatchUpdatesTo(this)
    }

    fun getCell(position: Int): Any = cells[position]

    override fun getItemCount(): Int = cells.size

    /**
     * Derives the id from the hash of the cell's identifier, so two different identifiers can
     * share an id.
     */
    override fun getItemId(position: Int): Long = DiffCallback.identifierOf(cells[position]).hashCode().toLong()

    /**
     * Both trip plan classes get PLAN and every other cell gets TEXT. For example, a SectionCell
     * gives 1, so a bare TextView is built for it.
     */
    override fun getItemViewType(position: Int): Int =
        when (cells[position]) {
            is TripPlanCell, is sydeto.java.src.TripPlanCell -> PLAN
            else -> TEXT
        }

    /**
     * The layout is chosen by view type: PLAN rows inflate cell_timebar, which must contain
     * leave_in and arrival for binding, and TEXT rows are a TextView, which text() casts to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            if (viewType == PLAN) {
                LayoutInflater.from(parent.context).inflate(R.layout.cell_timebar, parent, false)
            } else {
                TextView(parent.context)
            }
        // Only the side padding is replaced; the inflated layout's top and bottom padding is kept.
        view.setPadding(horizontalPadding, view.paddingTop, horizontalPadding, view.paddingBottom)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        // Any cell that is not one of the named classes must be a sydeto TripPlannerCell, because
        // the last branch casts to it. Such a cell binds as an empty text row.
        val action: UserAction? =
            when (val cell = cells[position]) {
                is TripPlanCell -> {
                    TextFormatting.setText(cell.leftText, view.findViewById(R.id.leave_in))
                    TextFormatting.setText(cell.rightText, view.findViewById(R.id.arrival))
                    cell.userAction
                }
                is sydeto.java.src.TripPlanCell -> {
                    TextFormatting.setText(cell.leftText, view.findViewById(R.id.leave_in))
                    TextFormatting.setText(cell.rightText, view.findViewById(R.id.arrival))
                    cell.action
                }
                is SectionCell -> text(view, cell.title, cell.userAction)
                is sydeto.java.src.SectionCell -> text(view, cell.title.text, cell.action)
                is NoticeCell -> text(view, cell.title + "\n" + cell.message, cell.userAction)
                is sydeto.java.src.NoticeCell -> text(view, cell.title + "\n" + cell.message, cell.action)
                is TripPlannerCell -> text(view, "", cell.userAction)
                else -> text(view, "", (cell as NewTripPlannerCell).action)
            }
        // Text rows slide by scrollOffset, and plan rows are reset to 0 because a recycled view
        // may still carry an old offset.
        view.translationX = if (view is TextView) scrollOffset.toFloat() else 0f
        // A null action sets a null listener, which clears any tap handler left from an earlier
        // binding of a recycled view.
        view.setOnClickListener(action?.let { tapped -> View.OnClickListener { listener?.onCellAction(tapped) } })
    }

    private fun text(view: View, text: String, action: UserAction?): UserAction? {
        (view as TextView).text = text
        return action
    }

    private companion object {
        const val PLAN = 0
        const val TEXT = 1
    }
}

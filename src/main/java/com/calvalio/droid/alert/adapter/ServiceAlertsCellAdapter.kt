package com.calvalio.droid.alert.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.alert.adapter.cells.ContinuationCellViewHolder
import com.calvalio.droid.shared.model.ServiceNameSelection
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ContinuationInfo
import com.calvalio.droid.shared.model.cpp.ServiceAlertsSection
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.ui.ServiceNameView
import com.calvalio.droid.shared.util.SmartStringSpans

/**
 * The cells of a service alerts page: section headers, the continuation into the next route
 * section, the alert cells, and a closing spacer (a null item) as tall as the bottom spacing. The
 * header and continuation cells take the current route section's text colour. onAction is for the
 * alert cells' actions; their models are not in the tree, so none are shown and none fire.
 */
class ServiceAlertsCellAdapter(private val onAction: (UserAction) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<Any?> = emptyList()
    private var bottomSpacing = 0
    private var textColor: Colors? = null
    private var selection: ServiceNameSelection? = null

    /** The holders attached to the list now. */
    val viewHolders = ArrayList<RecyclerView.ViewHolder>()

    fun submitItems(items: List<Any?>) {
        this.items = ArrayList(items)
        notifyDataSetChanged()
    }

    /** Only a change rebinds the spacer, the last item. */
    fun setBottomSpacing(height: Int) {
        if (bottomSpacing == height) return
        bottomSpacing = height
        if (items.isNotEmpty()) notifyItemChanged(items.size - 1)
    }

    fun updateColors(textColor: Colors, secondaryColor: Colors, accentColor: Colors, selection: ServiceNameSelection?) {
        this.textColor = textColor
        this.selection = selection
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (val item = items[position]) {
        null -> SPACER
        is ContinuationInfo -> CONTINUATION
        is ServiceAlertsSection -> HEADER
        else -> CELL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        if (viewType == CONTINUATION) {
            val root = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            val direction = TextView(context)
            val serviceName = ServiceNameView(context)
            root.addView(serviceName)
            root.addView(direction)
            return ContinuationCellViewHolder(ContinuationCellViewHolder.Binding(root, direction, serviceName))
        }
        val view = if (viewType == HEADER) TextView(context) else View(context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val color = textColor?.get(context)
        when (val item = items[position]) {
            null -> {
                holder.itemView.tag = "bottom_spacing_section"
                holder.itemView.layoutParams.height = bottomSpacing
            }
            is ContinuationInfo -> {
                val binding = (holder as ContinuationCellViewHolder).binding
                holder.itemView.tag = item.tag
                SmartStringSpans.setSmartText(item.direction, binding.directionView)
                color?.let { binding.directionView.setTextColor(it) }
                val serviceName = item.serviceName
                binding.serviceNameView.visibility = if (serviceName == null) View.GONE else View.VISIBLE
                if (serviceName != null) {
                    val selection = selection
                    (binding.serviceNameView as ServiceNameView).setServiceName(
                        if (selection != null) ServiceName.withSelection(serviceName, selection) else serviceName
                    )
                }
            }
            is ServiceAlertsSection -> {
                val header = holder.itemView as TextView
                SmartStringSpans.setSmartText(item.header, header)
                color?.let { header.setTextColor(it) }
            }
            // The alert cells' own models are not in the tree, so their rows stay empty.
            else -> holder.itemView.tag = null
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        viewHolders.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        viewHolders.remove(holder)
    }

    companion object {
        private const val HEADER = 0
        private const val CONTINUATION = 1
        private const val CELL = 2
        private const val SPACER = 3
    }
}

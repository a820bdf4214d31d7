/*
 * Feeds a RecyclerView from a nullable array of ServiceName, where each non-null entry becomes a
 * service name cell and each null entry becomes a spacer cell. getItemViewType maps each entry to
 * view type 0 or 1, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it.
 * The cell at selectedPosition is drawn at full opacity and the others are dimmed. A click reports
 * the cell's position through onPositionClick. When the last entry's view reports back, onLoadMore
 * is called once, and reachedEnd then blocks further calls.
 */
package com.calvalio.droid.alert.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.o1_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.alert.adapter.cells.ServiceNameCellHolder
import com.calvalio.droid.shared.model.ServiceNameSelection
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.ui.ServiceNameView
import com.calvalio.droid.shared.ui.SpacerCellHolder
import unnamed.CommonHelpers
import unnamed.ViewFinder

class ServiceNameAdapter(
    private val onPositionClick: (Int) -> Unit,
    private val onLoadMore: () -> Unit,
    context: Context,
    private val serviceNames: Array<ServiceName?>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var minWidth: Int = 0
        var selectedPosition: Int = 0
        var reachedEnd = false
        /**
         * The !! makes construction throw if the entry at the starting selectedPosition, index 0,
         * is null.
         */
        var selectedServiceName: ServiceNameSelection = ServiceNameSelection(serviceNames[selectedPosition]!!, context)

        override fun getItemCount() = serviceNames.size
        /**
         * These codes must agree with onCreateViewHolder, which builds a service name cell for 0
         * and a spacer for any other value.
         */
        override fun getItemViewType(position: Int) = if (serviceNames[position] == null) 1 else 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val serviceName = serviceNames[position]
            if (holder is ServiceNameCellHolder) {
                if (serviceName != null) {
                    val isSelected = position == selectedPosition
                    val serviceNameView = holder.binding.d as ServiceNameView
                    serviceNameView.setServiceName(ServiceName.withSelection(serviceName, selectedServiceName)) {
                        // Ask for more items only once, when the last one reports back
                        if (position == serviceNames.size - 1 && !reachedEnd) {
                            onLoadMore()
                            // reachedEnd stays true unless it is set back from outside, so later
                            // binds of the last position make no further requests.
                            reachedEnd = true
                        }
                    }
                    // Opacity is set only here, so a change to selectedPosition shows only after
                    // the affected rows are bound again. For example, with selectedPosition 2, row
                    // 2 gets alpha 1 and row 0 gets alpha 0.3.
                    serviceNameView.alpha = when (isSelected) {
                        true -> 1F
                        false -> 0.3F
                    }
                    CommonHelpers.setDebouncedClickListener(holder.itemView) {
                        // The position sent is the one captured when this row was bound.
                        onPositionClick(position)
                    }
                }
            } else if (holder is SpacerCellHolder) {
                // This transparent color replaces the warning color the spacer got when it was
                // created, and the spacer also takes minWidth on each bind.
                val color = ContextCompat.getColor(holder.itemView.context, R.color.transparent)
                holder.itemView.minimumWidth = minWidth
                holder.itemView.setBackgroundColor(color)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 0) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.service_name_cell, parent, false)
                // A layout without serviceNameView fails at once, with the resource name in the
                // message.
                val serviceNameView = ViewFinder.findChildViewById(view, R.id.serviceNameView) as ServiceNameView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.serviceNameView))
                val binding = o1_2(view as FrameLayout, serviceNameView, 14)
                ServiceNameCellHolder(binding)
            } else {
                val frameLayout = FrameLayout(parent.context)
                frameLayout.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val backgroundColor = ContextCompat.getColor(parent.context, R.color.warning)
                frameLayout.setBackgroundColor(backgroundColor)
                return SpacerCellHolder(frameLayout)
            }
        }
    }

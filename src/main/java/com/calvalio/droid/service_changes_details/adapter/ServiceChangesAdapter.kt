/*
 * Shows an array of bar-chart items in a RecyclerView, one holder per row. Every row is bound with
 * the same shared bar configuration and expanded flag, so setBarConfig must be given a non-null
 * value before the first bind.
 */
package com.calvalio.droid.service_changes_details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import databinding.BarChartItemBinding

import com.calvalio.droid.shared.model.cpp.service_changes_details.BarChartItem
import com.calvalio.droid.shared.model.cpp.service_changes_details.BarItemConfig

import viewholders.BarChartViewHolder

class ServiceChangesAdapter(
) : RecyclerView.Adapter<BarChartViewHolder>() {
    private var items: Array<BarChartItem> = arrayOf()
    /**
     * Read only in onBindViewHolder and not followed by a notify call, so rows already on screen
     * keep their old value until they are bound again.
     */
    private var expanded: Boolean = false
    private var barConfig: BarItemConfig? = null

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    fun setBarConfig(barConfig: BarItemConfig?) {
        this.barConfig = barConfig
    }

    fun setItems(barChartItems: Array<BarChartItem>) {
        items = barChartItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BarChartViewHolder {
        val binding =
            BarChartItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return BarChartViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BarChartViewHolder,
        position: Int
    ) {
        val item = items[position]
        // With no configuration set, binding any row throws.
        barConfig?.also {
            // Passes the total row count and a callback; when the holder invokes the callback,
            // expanded is reset to false for later binds.
            holder.bind(it, item, itemCount, expanded) {
                setExpanded(false)
            }
        } ?: throw Exception("Missing barChat")
    }
}

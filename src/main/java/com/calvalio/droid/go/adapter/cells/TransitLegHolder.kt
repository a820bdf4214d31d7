/*
 * Binds one transit leg of a ride to a recycled list cell built from the transit_leg layout. The
 * create factory inflates the binding and builds the holder. The holder's init wires the shared
 * toggle map and the action listener into the leg details view once. Each bind reloads a
 * ConstraintSet from the layout, lets the route dashboard set its visibility in it, fills the
 * remaining views and padding, and applies the set last.
 */
package com.calvalio.droid.go.adapter.cells

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import ca.TransitLegBinding
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.CustomRidingModeAction
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel
import com.calvalio.droid.shared.model.cpp.riding.TransitLegViewModel
import com.calvalio.droid.shared.util.DimensionUtils
import com.calvalio.droid.shared.util.TextViewUtils
import unnamed.Callback

class TransitLegHolder(
    private val binding: TransitLegBinding,
    collapsibleListIsToggleMap: HashMap<String, Boolean>,
    private val customRidingModeListener: Callback<CustomRidingModeAction>,
    actionClickListener: Callback<ActionViewModel?>
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The last fully bound leg, null until the first bind finishes; bind compares against it to
     * skip rebinding an equal leg.
     */
    private var boundLeg: TransitLegViewModel? = null

    init {
        // This runs once per holder, so every holder built with the same map shares one record of
        // which collapsible lists are toggled.
        binding.legDetails.setup(collapsibleListIsToggleMap, actionClickListener)
    }

    private fun bindRouteDashboard(set: ConstraintSet, leg: TransitLegViewModel) {
        val routeDashboard = leg.routeDashboard
        // Dashboard actions are reported as a UserPerformAction update followed by onClick(null),
        // and the value bind returns becomes the dashboard's visibility in the set.
        val layout = binding.routeDashboardView.bind(routeDashboard) { action: UserAction ->
            customRidingModeListener.update(
                CustomRidingModeAction(
                    CustomRidingModeAction.Type.UserPerformAction, action
                )
            )
            customRidingModeListener.onClick(null)
        }
        set.setVisibility(binding.routeDashboardView.id, layout)
    }

    /**
     * For example, with 30px padding and 3dp equal to 6px on the device, an actionable leg gets
     * 24px of bottom padding while left, top and right keep their current values.
     */
    private fun applyActionPadding(isActionable: Boolean) {
        val context = binding.root.context
        val padding = context.resources.getDimensionPixelSize(R.dimen.cell_content_padding)
        val view = binding.content
        // Actionable end info pulls the bottom padding in slightly.
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            if (isActionable) padding - DimensionUtils.dpToPx(3, context) else padding
        )
    }

    fun bind(leg: TransitLegViewModel) {
        if (boundLeg == leg) {
            return
        }

        val context = binding.root.context
        // A fresh set is loaded from the layout on every bind, so visibility from a previous leg
        // does not carry over, and nothing in it takes effect until applyTo below.
        val set = ConstraintSet()
        set.load(context, R.layout.transit_leg)

        binding.root.contentDescription = TextViewUtils.getAccessibilityText(leg.accessibilityLabel, context)

        bindRouteDashboard(set, leg)
        binding.legDetails.bind(
            leg.legId,
            leg.startInfo,
            leg.endInfo,
            leg.legImage,
            leg.collapsibleListItineraryItems.items
        )
        binding.legDetails.setupCollapsibleList(leg)
        val endInfo = leg.endInfo
        // Padding is set on every bind. Empty or null end info gets the regular padding.
        applyActionPadding(endInfo != null && endInfo.actionText.length > 0 && endInfo.isActionable)
        binding.serviceName.bind(leg.serviceName)
        binding.vehicleImage.setImage(leg.vehicleImage)
        set.applyTo(binding.root)

        // The leg is recorded only after every view is bound, so if a step throws, the leg is not
        // treated as bound.
        boundLeg = leg
    }

    companion object {
        fun create(
            parent: ViewGroup,
            collapsibleListIsToggleMap: HashMap<String, Boolean>,
            customRidingModeListener: Callback<CustomRidingModeAction>,
            actionClickListener: Callback<ActionViewModel?>
        ): TransitLegHolder {
            val binding = TransitLegBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TransitLegHolder(
                binding,
                collapsibleListIsToggleMap,
                customRidingModeListener,
                actionClickListener
            )
        }
    }
}

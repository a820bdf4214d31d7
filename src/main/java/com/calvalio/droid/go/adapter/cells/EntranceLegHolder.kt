/*
 * Binds one entrance leg in a riding list. The row can show a title, an optional subtitle, an
 * optional surtitle taken from the route representation, an icon and an optional route dashboard.
 * bind clones the row's current constraints into a ConstraintSet and collects visibility,
 * connection and margin changes in it, including those from applyTextConstraints and
 * bindRouteDashboard. It then applies everything with one applyTo. Dashboard taps go back to the
 * list owner through the Callback as a UserPerformAction. Image loads go through
 * RouteImageCallback, which swaps in a circular logo.
 */
package com.calvalio.droid.go.adapter.cells

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.CustomRidingModeAction
import com.calvalio.droid.shared.model.cpp.riding.EntranceLegViewModel
import com.calvalio.droid.shared.ui.TransitImageView
import com.calvalio.droid.shared.util.BitmapUtils
import com.calvalio.droid.shared.util.TextViewUtils
import databinding.EntranceLegBinding
import unnamed.Callback

class EntranceLegHolder private constructor(
    private val binding: EntranceLegBinding,
    private val customActionListener: Callback<CustomRidingModeAction>
) : RecyclerView.ViewHolder(binding.rootLayout) {

    private fun bindRouteDashboard(leg: EntranceLegViewModel, constraintSet: ConstraintSet) {
        val container = binding.routeDashboardView
        val routeDashboard = leg.routeDashboard
        // The dashboard view binds itself and returns the visibility it needs. That visibility
        // goes into the constraint set and is not set on the view directly, because applyTo writes
        // visibility from the set.
        val visibility = container.bind(routeDashboard) { tapAction ->
            customActionListener.setValue(CustomRidingModeAction(CustomRidingModeAction.Type.UserPerformAction, tapAction))
            customActionListener.onClick(null)
        }
        constraintSet.setVisibility(binding.routeDashboardView.id, visibility)
    }

    private fun applyTextConstraints(leg: EntranceLegViewModel, constraintSet: ConstraintSet) {
        // Surtitle pinned to the top when there is no dashboard above it
        if (leg.subtitle.isNotEmpty() && !leg.routeRepresentation.isNullOrEmpty() && leg.routeDashboard == null) {
            // The old top link has to be cleared before the surtitle is re-anchored to the parent.
            // For example, subtitle "A", a route representation, and no dashboard lead to this
            // case.
            constraintSet.clear(binding.surtitleText.id, ConstraintSet.TOP)
            constraintSet.connect(binding.surtitleText.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.setMargin(binding.surtitleText.id, ConstraintSet.TOP, binding.surtitleText.resources.getDimensionPixelSize(R.dimen.cell_entrance_surtitle_no_alert_margin_top))
        }

        // Title only: stretch the title between the top anchor and the parent's bottom
        if (leg.subtitle.isEmpty() && leg.routeRepresentation.isNullOrEmpty()) {
            // With a dashboard present, the title sits below the dashboard and not at the top of
            // the parent.
            if (leg.routeDashboard == null) {
                constraintSet.connect(binding.titleText.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            } else {
                constraintSet.connect(binding.titleText.id, ConstraintSet.TOP, binding.routeDashboardView.id, ConstraintSet.BOTTOM)
            }
            constraintSet.connect(binding.titleText.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constraintSet.setMargin(binding.titleText.id, ConstraintSet.TOP, binding.titleText.resources.getDimensionPixelSize(R.dimen.cell_entrance_title_only_margin_top))
            constraintSet.setMargin(binding.titleText.id, ConstraintSet.BOTTOM, binding.titleText.resources.getDimensionPixelSize(R.dimen.cell_entrance_title_only_margin_bottom))
            // In the title-only layout the icon loses its top margin. The other branch restores
            // the standard margin, so a recycled row never keeps the wrong one.
            constraintSet.setMargin(binding.iconView.id, ConstraintSet.TOP, 0)
        } else {
            constraintSet.setMargin(binding.iconView.id, ConstraintSet.TOP, binding.iconView.resources.getDimensionPixelSize(R.dimen.trip_details_entrance_icon_margin_top))
            // In all other cases the title is chained between surtitle and subtitle with zero
            // margins. That also covers an empty subtitle with a non-empty route representation.
            constraintSet.connect(binding.titleText.id, ConstraintSet.TOP, binding.surtitleText.id, ConstraintSet.BOTTOM)
            constraintSet.connect(binding.titleText.id, ConstraintSet.BOTTOM, binding.subtitleText.id, ConstraintSet.TOP)
            constraintSet.setMargin(binding.titleText.id, ConstraintSet.TOP, 0)
            constraintSet.setMargin(binding.titleText.id, ConstraintSet.BOTTOM, 0)
        }
    }

    fun bind(leg: EntranceLegViewModel) {
        val context = binding.rootLayout.context
        val constraintSet: ConstraintSet = ConstraintSet()
        // The set starts from the row's current constraints. Every change below is held in the set
        // until applyTo at the end.
        constraintSet.clone(binding.rootLayout)

        // The model's font sizes are read as sp, so they follow the user's text-scale setting.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, leg.titleFontSize.toFloat())
        binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, leg.subtitleFontSize.toFloat())

        TextViewUtils.setFormattedText(leg.title, binding.titleText)
        if (leg.subtitle.isNotEmpty()) {
            constraintSet.setVisibility(binding.subtitleText.id, View.VISIBLE)
            TextViewUtils.setFormattedText(leg.subtitle, binding.subtitleText)
        } else {
            constraintSet.setVisibility(binding.subtitleText.id, View.GONE)
        }

        if (!leg.routeRepresentation.isNullOrEmpty()) {
            constraintSet.setVisibility(binding.surtitleText.id, View.VISIBLE)
            TextViewUtils.setFormattedText(leg.routeRepresentation, binding.surtitleText)
        } else {
            constraintSet.setVisibility(binding.surtitleText.id, View.GONE)
        }

        // This has to run after the visibilities above. Both it and the dashboard step add to the
        // same set before the single applyTo.
        applyTextConstraints(leg, constraintSet)

        binding.iconView.setImage(leg.image, RouteImageCallback(context, leg))

        bindRouteDashboard(leg, constraintSet)
        constraintSet.applyTo(binding.rootLayout)

        binding.rootLayout.contentDescription = TextViewUtils.accessibilityText(leg.accessibilityLabel, context)
    }

    private class RouteImageCallback(
        private val context: Context,
        private val model: EntranceLegViewModel
    ) : TransitImageView.ImageLoadCallback {
        /**
         * Nothing is done when loading finishes. Only onImageLoaded changes the view.
         */
        override fun onLoadFinished(success: Boolean) {}

        override fun onImageLoaded(name: String, imageView: ImageView) {
            val color = model.image.color
            val circleLogo =
                BitmapUtils.getCircleLogo(context, name, color?.get(context) ?: Color.BLACK)
            imageView.setImageBitmap(circleLogo)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            customActionListener: Callback<CustomRidingModeAction>
        ): EntranceLegHolder {
            // The row is inflated without attaching (false), because RecyclerView adds holder
            // views itself.
            val binding = EntranceLegBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EntranceLegHolder(binding, customActionListener)
        }
    }
}

/*
 * Binds one StopItem into a row view of a RecyclerView stop list. bind clones the root's current
 * constraints into a ConstraintSet, sets text, colors, typeface and click handling directly on the
 * views, and records the visibility of each optional view in that set. It then lets pathDrawer add
 * its own changes for the path images and applies the set to the root once at the end. A click
 * reports the holder's adapter position through onStopClicked, not the item itself.
 */
package com.calvalio.droid.stop_dialog.adapter.cells

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.StopPath
import com.calvalio.droid.shared.model.cpp.schedule.StopItem
import com.calvalio.droid.shared.ui.StopPathImages
import com.calvalio.droid.shared.ui.TransitImageView
import com.calvalio.droid.shared.ui.WrapWidthTextView
import unnamed.FontProvider
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.util.SmartStringUtils
import com.calvalio.droid.shared.util.TextViewUtils
import databinding.StopCellBinding
import click.ClickUtils

/**
 * onStopClicked receives bindingAdapterPosition as read at click time, so a holder no longer bound
 * to an adapter would pass RecyclerView.NO_POSITION (-1).
 */
class StopCellHolder(
    val binding: StopCellBinding,
    val onStopClicked: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Built once per holder from the four path and stop image views and reused on every bind.
     */
    val pathDrawer =
        StopPathImages(
            binding.topPathImage,
            binding.stopImage as TransitImageView,
            binding.outlineImage as TransitImageView,
            binding.bottomPathImage as ImageView,
        )

    init {
        // bind never touches this icon, so it stays hidden through every rebind of a recycled
        // holder.
        binding.labelTrailingIcon.visibility = View.GONE
    }

    fun bind(item: StopItem) {
        // The set starts from the root's current constraints, which may carry the previous item's
        // state, so every optional view has its visibility set on each bind.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        val context = binding.root.context

        // Holders are recycled, so disabled rows must clear the listener explicitly; otherwise the
        // listener from an earlier enabled item would still fire.
        if (item.enabled) {
            ClickUtils.setClickListener(binding.root) {
                // The position is looked up when the click happens, so the callback reports where
                // the row sits at that moment.
                onStopClicked(bindingAdapterPosition)
            }
        } else {
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
        }

        (binding.labelStopName as TextView).setTextColor(item.textColor.get(context))
        binding.labelDistance.setTextColor(item.textColor.get(context))
        binding.root.contentDescription = SmartStringUtils.resolve(item.accessibilityLabel, true, true, context)
        (binding.labelStopName as WrapWidthTextView).text = item.name
        // Only the row's contentDescription, set above, is meant to be spoken; the distance text
        // is kept out of accessibility traversal.
        binding.labelDistance.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        val subtitle = item.subtitle
        if (subtitle != null) {
            // 0 and 8 are the values of View.VISIBLE and View.GONE; a GONE view takes no space in
            // the layout.
            constraintSet.setVisibility(binding.labelDistance.id, 0)
            TextViewUtils.setSmartString(
                subtitle,
                binding.labelDistance,
            )
        } else {
            constraintSet.setVisibility(binding.labelDistance.id, 8)
        }

        val connectedLines = item.connectedLines
        val labelConnectedLines = binding.labelConnectedLines
        if (connectedLines != null) {
            constraintSet.setVisibility(labelConnectedLines.id, 0)
            TextViewUtils.setSmartString(
                SmartString("$connectedLines "),
                labelConnectedLines,
            )
        } else {
            constraintSet.setVisibility(labelConnectedLines.id, 8)
        }

        val wheelchairBoarding = item.wheelchairBoarding
        val wheelchairBoardingView = binding.labelWheelchairBoarding as ImageView
        if (wheelchairBoarding != null) {
            constraintSet.setVisibility(wheelchairBoardingView.id, 0)
            wheelchairBoardingView.setImageResource(wheelchairBoarding.imageRes)
        } else {
            constraintSet.setVisibility(wheelchairBoardingView.id, 8)
        }

        // Selected rows take their typeface from FontProvider.load, other rows from
        // FontProvider.getTypeface.
        val typeface =
            if (item.selected) {
                FontProvider.load(context)
            } else {
                FontProvider.getTypeface(context)
            }

        (binding.labelStopName as WrapWidthTextView).typeface = typeface

        val stopPath: StopPath = item.stopPath
        val color = ContextCompat.getColor(context, R.color.background_level_2)

        // pathDrawer receives the same ConstraintSet, so its changes only take effect at the
        // applyTo call at the end.
        pathDrawer.update(
            stopPath,
            color,
            constraintSet,
        )
        // INVISIBLE keeps the divider's space in the layout, unlike GONE, so rows keep the same
        // height whether or not they show a separator.
        constraintSet.setVisibility(binding.divider.id, if (item.shouldShowSeparator) View.VISIBLE else View.INVISIBLE)

        val hint = item.hint
        val hintional = binding.hintional
        if (hint != null) {
            TextViewUtils.setSmartString(hint, hintional)
            constraintSet.setVisibility(hintional.id, 0)
        } else {
            constraintSet.setVisibility(hintional.id, 8)
        }

        // All visibility changes made above, including pathDrawer's, are committed together here,
        // so this call must stay last.
        constraintSet.applyTo(binding.root)
    }
}

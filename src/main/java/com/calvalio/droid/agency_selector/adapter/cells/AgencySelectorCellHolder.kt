/*
 * Binds one agency selector cell onto an expanded cell binding whose container is a
 * ConstraintLayout. Visibility and alpha changes are collected in a ConstraintSet cloned from the
 * container and take effect only at the final applyTo. Colors, text, images and the click handler
 * are set directly on the views. While the cell is loading, the overlay and spinner are shown and
 * the icon is hidden, even when an image is present. The brand logo is requested only when a URL
 * is present.
 */
package com.calvalio.droid.agency_selector.adapter.cells

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import click.ClickUtils
import colorhelpers.ColorHelper
import com.belsavik.justride.sdk.ui.configuration.setTintColor
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.agency_selector.AgencySelectorCell
import com.calvalio.droid.shared.util.DarkModeHelper
import com.calvalio.droid.shared.util.ImageRequest
import com.calvalio.droid.shared.util.ImageType
import com.calvalio.droid.shared.util.TextViewUtils
import contexthelpers.ContextHelper
import databinding.ExpandedRoyaleCellBinding
import viewhelpers.ViewUtils

class AgencySelectorCellHolder(
    private val binding: ExpandedRoyaleCellBinding,
    private val userPerformedAction: (UserAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(cell: AgencySelectorCell) {
        // The clone must come first, because it copies the container's current constraints. Every
        // setVisibility and setAlpha below only edits this set until applyTo runs.
        val cs = ConstraintSet()
        cs.clone(binding.container as ConstraintLayout)

        val disabledView = binding.selectionOverlay
        disabledView.setBackgroundColor(cell.overlayColor.get(disabledView.context))

        binding.container.also {
            it.contentDescription = cell.contentDescription
            val b = it.background
            // Background tint uses the cell's alpha as its alpha channel
            b.setTintColor(ColorHelper.withAlpha(cell.backgroundColor.get(binding.root.context), (255 * cell.alpha).toInt()))
        }

        TextViewUtils.setFormattedText(binding.title, cell.title)

        val icon = binding.icon
        val image = cell.icon
        if (image != null) {
            cs.setVisibility(icon.id, View.VISIBLE)
            icon.setImage(image)
        } else {
            cs.setVisibility(icon.id, View.GONE)
        }

        val isLoading = cell.isLoading
        val progress = binding.loadingSpinner
        // This branch runs after the icon branch on purpose, so its GONE for the icon overrides
        // the VISIBLE set when an image exists.
        if (isLoading) {
            ViewUtils.setSpinnerColor(progress, ContextHelper.ColorResolver.getColor(progress.context, R.color.secondary_text))
            cs.setVisibility(disabledView.id, View.VISIBLE)
            cs.setVisibility(progress.id, View.VISIBLE)
            cs.setVisibility(icon.id, View.GONE)
        } else {
            cs.setVisibility(disabledView.id, View.GONE)
            cs.setVisibility(progress.id, View.GONE)
        }

        // Brand, title and icon are faded by the same alpha factor as the background tint.
        cs.setAlpha(binding.brand.id, cell.alpha)
        cs.setAlpha(binding.title.id, cell.alpha)
        cs.setAlpha(binding.icon.id, cell.alpha)

        val logo = binding.brand
        val logoUrl = cell.brandImage
        // When the URL is null, no image request is made and the logo view is not touched.
        if (logoUrl != null) {
            // The image variant follows the app-wide dark mode flag at bind time.
            val type = if (DarkModeHelper.isDarkMode) ImageType.COLOR_DARK else ImageType.COLOR_LIGHT
            ImageRequest(logoUrl).apply {
                imageType = type
                setPrimaryColor(cell.brandPrimaryColor.get(logo.context))
                setSecondaryColor(cell.brandSecondaryColor.get(logo.context))
                size = 34
                loadInto(logo)
            }
        }

        ClickUtils.setOnClick(binding.root) {
            userPerformedAction(cell.action)
        }

        // The selected indicator is always set explicitly, so a recycled holder never keeps the
        // previous cell's selection.
        cs.setVisibility(binding.selectedIndicator.id, if (cell.isSelected) View.VISIBLE else View.GONE)

        // Without this call, none of the visibility or alpha changes collected in the set would
        // reach the views.
        cs.applyTo(binding.container as ConstraintLayout)
    }
}

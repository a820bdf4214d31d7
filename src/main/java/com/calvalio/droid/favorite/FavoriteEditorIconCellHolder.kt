/*
 * Holds one icon cell in a favorites editor list. Whether the cell is selected is fixed when the
 * holder is constructed. bind draws the icon inside a layered frame and applies one of three
 * looks: selected, available, or unavailable. It also wires taps to userPerformedAction and
 * rebuilds the colour animator. animateSelection then plays or undoes the selection effect, so
 * bind must run before it.
 */
package com.calvalio.droid.favorite

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewAnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import click.setDebouncedOnClickListener
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.FavoriteEditorItem
import com.calvalio.droid.shared.util.ColorUtility
import com.calvalio.droid.shared.util.DimensionUtils
import com.calvalio.droid.shared.util.ViewAnimations
import databinding.FavoriteEditorIconBinding

class FavoriteEditorIconCellHolder(
    private val binding: FavoriteEditorIconBinding,
    private val isItemSelected: Boolean,
    val userPerformedAction: (FavoriteEditorItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This is created in bind. Calling animateSelection before the first bind throws because the
     * field is uninitialized.
     */
    lateinit var iconColorAnimator: ValueAnimator

    private fun setupColorAnimator() {
        // Animates the icon's colour filter from the text colour to white, which matches the look
        // of the selected state.
        iconColorAnimator = ViewAnimations.getColorFilterAnimator(
            binding.iconView,
            binding.iconView.context.getColor(R.color.text),
            ContextCompat.getColor(binding.iconView.context, R.color.white)
        )
    }

    fun bind(item: FavoriteEditorItem) {
        val context = binding.root.context
        val iconDrawable = ContextCompat.getDrawable(context, item.icon.iconId)
        val suggestionIconDrawable = ContextCompat.getDrawable(context, R.drawable.suggestion_favorite_center)
        (suggestionIconDrawable as LayerDrawable).setDrawableByLayerId(R.id.icon, iconDrawable)
        binding.iconView.setImageDrawable(suggestionIconDrawable)
        binding.iconView.contentDescription = item.accessibilityLabel
        // mutate() keeps the primary-colour tint on this cell's background drawable and stops it
        // reaching other users of the same resource.
        binding.selectionBackground.background.mutate()
            .setTintList(ColorStateList.valueOf(ColorUtility.resolveColorAttribute(context, R.attr.colorPrimary)))

        // The selected state takes priority over availability. An unavailable item that is
        // selected still gets the white icon.
        if (isItemSelected) {
            binding.selectionBackground.visibility = View.VISIBLE
            binding.iconView.setColorFilter(context.getColor(R.color.white))
        } else if (item.isAvailable) {
            binding.iconView.setColorFilter(context.getColor(R.color.text))
            binding.shadowView.visibility = View.INVISIBLE
        } else {
            binding.iconView.setColorFilter(context.getColor(R.color.faded_icons))
            binding.shadowView.visibility = View.VISIBLE
            // Unavailable items get a faded icon with a shadow shifted 2dp down. The shadow uses a
            // 20% black.
            val px2 = DimensionUtils.dpToPxFloat(2.0f, context)
            val shadowColor = ContextCompat.getColor(context, R.color.black_trans_20)
            binding.shadowView.setShadow(px2, 0f, px2, shadowColor)
        }
        if (item.tapAction != null) {
            binding.root.setDebouncedOnClickListener {
                userPerformedAction.invoke(item)
            }
        } else {
            // setOnClickListener(null) marks the view clickable again, so clickable is cleared
            // after it.
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
        }
        setupColorAnimator()
    }

    fun animateSelection(selected: Boolean) {
        if (selected) {
            binding.selectionBackground.visibility = View.VISIBLE
            // The reveal is centred at (height/2, height/2) and grows from radius 0 to the view's
            // width. For a 48x48 view the centre is (24, 24) and the final radius is 48. That is
            // more than the roughly 34px distance to a corner, so the whole view gets covered.
            ViewAnimationUtils.createCircularReveal(
                binding.selectionBackground,
                binding.selectionBackground.height / 2,
                binding.selectionBackground.height / 2,
                0f,
                binding.selectionBackground.width.toFloat()
            ).start()
            iconColorAnimator.start()
        } else {
            // Deselecting is posted to the view's message queue, so it runs later and not
            // synchronously. It hides the background, stops the colour animation and restores the
            // text-colour filter.
            binding.root.post {
                binding.selectionBackground.visibility = View.INVISIBLE
                iconColorAnimator.cancel()
                binding.iconView.setColorFilter(
                    binding.root.context.getColor(R.color.text),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }
}

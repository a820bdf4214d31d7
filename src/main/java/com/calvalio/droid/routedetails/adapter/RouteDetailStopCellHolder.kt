/*
 * Shows one stop of a route's stop list in a ConstraintLayout cell and forwards the stop's tap
 * action to userPerformedAction. The constructor picks the name typeface from useBoldTypeface, but
 * each bind picks it again from the stop's selected flag. bind passes the root to a ConstraintSet
 * at the start and again at the end. Every visibility choice in between, including those made
 * through pathImages, goes to that set, so new steps must come before the final call.
 */
package com.calvalio.droid.routedetails.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import clicks.ClickUtils
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.schedule.StopItem
import com.calvalio.droid.shared.ui.StopPathImages
import com.calvalio.droid.shared.ui.TransitImageView
import com.calvalio.droid.shared.ui.WrapWidthTextView
import unnamed.FontProvider
import com.calvalio.droid.shared.util.TextViewUtils
import databinding.RouteDetailStopCellBinding

class RouteDetailStopCellHolder(
    val binding: RouteDetailStopCellBinding,
    useBoldTypeface: Boolean,
    val userPerformedAction: (UserAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Groups the top path, stop, outline and bottom path images so bind can update them in one
     * call with the shared constraint set.
     */
    val pathImages = StopPathImages(
        binding.topPathImage,
        binding.stopImage as TransitImageView,
        binding.outlineImage as TransitImageView,
        binding.bottomPathImage as ImageView
    )

    init {
        // This choice lasts only until the first bind, which sets the typeface again from
        // stop.selected.
        if (useBoldTypeface) {
            (binding.name as WrapWidthTextView).setTypeface(FontProvider.load(itemView.context))
        } else {
            (binding.name as WrapWidthTextView).setTypeface(FontProvider.getTypeface(itemView.context))
        }
    }

    fun bind(stop: StopItem) {
        val constraintSet = ConstraintSet()
        constraintSet.e(binding.root)

        val root = binding.root
        val context = root.context

        // A stop without tapAction clears any listener left by a previously bound stop and becomes
        // non-clickable.
        stop.tapAction?.let { action ->
            ClickUtils.setOnClick(root) { userPerformedAction(action) }
        } ?: run {
            root.setOnClickListener(null)
            root.isClickable = false
        }

        root.contentDescription = TextViewUtils.accessibilityText(stop.accessibilityLabel, true, true, context)
        val name = binding.name as WrapWidthTextView
        name.text = stop.name
        name.setTextColor(stop.textColor.get(context))

        val subtitleView = binding.subtitle as TextView
        subtitleView.setTextColor(stop.textColor.get(context))
        // The root's contentDescription carries the stop's accessibility label, so the subtitle is
        // kept out of accessibility as a separate element.
        subtitleView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        val subtitle = stop.subtitle
        // A null subtitle, connected lines, wheelchair boarding or hint collapses its view with
        // GONE. The non-null case also fills in the text or icon.
        if (subtitle != null) {
            constraintSet.t(subtitleView.id, ConstraintSet.VISIBLE)
            TextViewUtils.setText(subtitleView, subtitle)
        } else {
            constraintSet.t(subtitleView.id, ConstraintSet.GONE)
        }

        val connectedLines = stop.connectedLines
        if (connectedLines != null) {
            constraintSet.t(binding.connectedLines.id, ConstraintSet.VISIBLE)
            TextViewUtils.setText(binding.connectedLines, connectedLines + " ")
        } else {
            constraintSet.t(binding.connectedLines.id, ConstraintSet.GONE)
        }

        val wheelchair = binding.wheelchair as ImageView
        stop.wheelchairBoarding?.let {
            constraintSet.t(wheelchair.id, ConstraintSet.VISIBLE)
            wheelchair.setImageResource(it.imageRes)
        } ?: run {
            constraintSet.t(wheelchair.id, ConstraintSet.GONE)
        }

        TextViewUtils.setText(binding.detail as TextView, stop.detail)
        name.setTypeface(if (stop.selected) FontProvider.load(context) else FontProvider.getTypeface(context))

        // The level-0 background color and the constraint set are passed in, so the path images'
        // visibility changes join the same set.
        pathImages.update(stop.stopPath, ContextCompat.getColor(context, R.color.background_level_0), constraintSet)

        // INVISIBLE rather than GONE keeps the separator's space in the layout.
        constraintSet.t(binding.separator.id, if (stop.shouldShowSeparator) ConstraintSet.VISIBLE else ConstraintSet.INVISIBLE)

        val hint = stop.hint
        if (hint != null) {
            TextViewUtils.setText(binding.hint, hint)
            constraintSet.t(binding.hint.id, ConstraintSet.VISIBLE)
        } else {
            constraintSet.t(binding.hint.id, ConstraintSet.GONE)
        }

        // This must stay the last use of the constraint set, so every choice made above, including
        // those from pathImages.update, is included.
        constraintSet.a(root)
    }
}

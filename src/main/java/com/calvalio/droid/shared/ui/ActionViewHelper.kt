package com.calvalio.droid.shared.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel
import com.calvalio.droid.shared.util.DensityUtils
import com.calvalio.droid.shared.util.DrawableUtils
import unnamed.Callback

/**
 * The action views of a row of actions (the minibar's, a placemark sheet's): one button per
 * action, in order, replacing the container's earlier buttons. A button shows the action's icon
 * (its image, else its type's icon) and, unless compact, its text (its subtitle, else its type's
 * text), in the action's colours; a tap hands the action to the listener and runs it.
 */
object ActionViewHelper {
    @JvmStatic
    fun bindActions(
        context: Context,
        actions: Array<ActionViewModel>,
        container: ViewGroup,
        listener: Callback<ActionViewModel>?,
        selected: Boolean,
        compact: Boolean,
    ) {
        container.removeAllViews()
        for (action in actions) {
            container.addView(createButton(context, action, listener, selected, compact))
        }
    }

    private fun createButton(
        context: Context,
        action: ActionViewModel,
        listener: Callback<ActionViewModel>?,
        selected: Boolean,
        compact: Boolean,
    ): TextView {
        val button = TextView(context)
        val padding = DensityUtils.dpToPx(8, context)
        button.setPadding(padding, padding, padding, padding)
        button.gravity = Gravity.CENTER
        button.compoundDrawablePadding = DensityUtils.dpToPx(4, context)
        button.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val icon = action.imageName.takeIf { it.isNotEmpty() }?.let { DrawableUtils.getDrawableByName(context, it) }
            ?: action.type.iconRes.takeIf { it != 0 }?.let { ContextCompat.getDrawable(context, it) }
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        if (!compact) {
            button.text = action.subtitle.ifEmpty { if (action.type.textRes != 0) context.getString(action.type.textRes) else "" }
        }
        action.foregroundColor?.let {
            val color = it[context]
            button.setTextColor(color)
            button.compoundDrawableTintList = ColorStateList.valueOf(color)
        }
        action.backgroundColor?.let { button.setBackgroundColor(it[context]) }
        button.contentDescription = action.accessibilityLabel
        button.isSelected = selected
        button.setOnClickListener { view ->
            listener?.update(action)
            listener?.onClick(view)
        }
        return button
    }
}

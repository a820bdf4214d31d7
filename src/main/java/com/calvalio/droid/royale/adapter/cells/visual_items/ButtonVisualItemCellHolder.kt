/*
 * Renders a button visual item in a cell. The constructor inflates the layout once and registers a
 * single click listener. Each bind then sets the title, subtitle, padding, size, elevation,
 * background and colors from the text button's style. The listener reads buttonVisualItem at tap
 * time, so a tap before the first bind throws on the lateinit read. Every bind rewrites each
 * style-dependent property, because a reused holder would otherwise keep values from an earlier
 * style.
 */
package com.calvalio.droid.royale.adapter.cells.visual_items

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.text.platform.i_2
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import clicks.ClickUtils
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.ButtonStyle
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.ButtonVisualItem
import views.ViewUtils

class ButtonVisualItemCellHolder(
    layout: FrameLayout,
    val userPerformedAction: (UserAction) -> Unit,
) : CellHolder(layout) {
    /**
     * bind reads binding.d as the title and binding.c as the subtitle.
     */
    val binding: i_2
    /**
     * Set by bind and read by the click listener registered in init.
     */
    lateinit var buttonVisualItem: ButtonVisualItem

    init {
        val view = LayoutInflater.from(layout.getContext())
            .inflate(R.layout.cell_button_visual_item, layout, false)

        layout.addView(view)
        val _subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle)
        val _title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
        // Fails right away and names the missing view by its resource name. When both views are
        // missing, the subtitle is the one reported.
        if (_subtitle == null || _title == null) {
            val missingId = if (_subtitle == null) {
                R.id.subtitle
            } else {
                R.id.title
            }
            val resourceName: String = view.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        binding = i_2(view as LinearLayout, 12, _subtitle, _title)

        // Turning clipping off lets drawing such as the elevation shadow extend past the child's
        // bounds.
        layout.setClipToPadding(false)
        layout.setClipChildren(false)
        ViewUtils.applyInset(binding.e(), layout.getResources().getDimensionPixelSize(R.dimen.spacing_4x))

        // If the current item's text button has no action, a tap does nothing.
        ClickUtils.setOnClick(binding.e()) { _ ->
            buttonVisualItem.textButton.action?.let { userPerformedAction(it) }
        }
    }

    fun bind(buttonVisualItem: ButtonVisualItem) {
        bindVisualItem(buttonVisualItem)
        this.buttonVisualItem = buttonVisualItem

        val context = binding.e().getContext()
        val resources = context.getResources()
        val title = binding.d as TextView
        val subtitle = binding.c as TextView
        val textButton = buttonVisualItem.textButton
        title.text = textButton.title
        // TextUtils.isEmpty treats both null and "" as empty, and GONE removes the subtitle from
        // the layout.
        textButton.subtitle.let { text ->
            if (!TextUtils.isEmpty(text)) {
                subtitle.text = text
                subtitle.visibility = View.VISIBLE
            } else {
                subtitle.visibility = View.GONE
            }
        }

        // These defaults apply to the Wide styles. The pill and Outlined branches below replace
        // both values.
        var sidePadding = resources.getDimensionPixelSize(R.dimen.spacing_3x)
        var verticalPadding = resources.getDimensionPixelSize(R.dimen.spacing_3x)
        val layoutParams = binding.e().getLayoutParams() as FrameLayout.LayoutParams

        // Shadowed styles get elevation and touch feedback. All other styles reset both, which
        // clears what an earlier bind may have set.
        when (textButton.style) {
            ButtonStyle.ShadowedPill, ButtonStyle.ShadowedWide -> {
                binding.e().setElevation(resources.getDimension(R.dimen.elevation_option))
                ViewUtils.addTouchFeedback(binding.e())
            }

            else -> {
                binding.e().setElevation(0f)
                binding.e().setOnTouchListener(null)
            }
        }

        // Example for ShadowedPill: pill padding, wrap-content width, centered, no minimum height,
        // content text size, and the cornered_300 ripple background.
        when (textButton.style) {
            ButtonStyle.Wide, ButtonStyle.ShadowedWide -> {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.gravity = Gravity.CENTER
                binding.e()
                    .setMinimumHeight(resources.getDimensionPixelSize(R.dimen.floating_search_bar_height))
            }

            ButtonStyle.ShadowedPill -> {
                sidePadding =
                    resources.getDimensionPixelSize(R.dimen.visual_item_button_pill_padding_horizontal)
                verticalPadding =
                    resources.getDimensionPixelSize(R.dimen.visual_item_button_pill_padding_vertical)
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = Gravity.CENTER
                binding.e().setMinimumHeight(0)
            }

            ButtonStyle.Outlined -> {
                sidePadding =
                    resources.getDimensionPixelSize(R.dimen.visual_item_button_pill_padding_horizontal)
                verticalPadding =
                    resources.getDimensionPixelSize(R.dimen.visual_item_button_pill_padding_vertical)
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = Gravity.LEFT
                binding.e().setMinimumHeight(0)
            }
        }
        // The params object is changed in place, and setting it again makes the view apply the new
        // width and gravity.
        binding.e().setLayoutParams(layoutParams)
        binding.e().setPadding(sidePadding, verticalPadding, sidePadding, verticalPadding)
        // This when and the next one list four styles with no else branch, so they compile only if
        // these four cover every ButtonStyle.
        val titleSize = when (textButton.style) {
            ButtonStyle.ShadowedWide, ButtonStyle.Wide -> R.dimen.content_large
            ButtonStyle.ShadowedPill -> R.dimen.content
            ButtonStyle.Outlined -> R.dimen.medium
        }
        // The dimension is already in pixels, so the unit is set to PX to avoid scaling it a
        // second time.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(titleSize))

        val background = when (textButton.style) {
            ButtonStyle.Wide, ButtonStyle.ShadowedWide -> R.drawable.background_cornered_12_ripple
            ButtonStyle.ShadowedPill -> R.drawable.background_cornered_300_ripple
            ButtonStyle.Outlined -> R.drawable.background_cornered_300_ripple_outline
        }
        binding.e().setBackground(ContextCompat.getDrawable(context, background))
        // Outlined drops any color filter so its outline drawable shows as it is. Every other
        // style is tinted with backgroundColor, or loses its background entirely when that color
        // is null.
        when (textButton.style) {
            ButtonStyle.Outlined -> {
                binding.e().getBackground().setColorFilter(null)
            }

            else -> {
                textButton.backgroundColor?.let { color ->
                    color.get(context).let {
                        binding.e().setBackgroundResource(background)
                        binding.e().getBackground()
                            .setColorFilter(PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN))
                    }
                } ?: run {
                    binding.e().setBackground(null)
                }
            }
        }

        // The subtitle gets the same color even when it is hidden, so it is already correct if a
        // later bind shows it.
        textButton.textColor.get(context).let { foregroundColor ->
            title.setTextColor(foregroundColor)
            subtitle.setTextColor(foregroundColor)
        }
    }
}

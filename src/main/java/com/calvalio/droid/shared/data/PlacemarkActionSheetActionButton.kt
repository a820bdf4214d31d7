/*
 * Builds one action button for a placemark action sheet. configureLayerAction works out colours,
 * an optional plan subtitle and layout keywords from a MapLayerAction and its MapLayer, then
 * passes them to configure, which applies them to the inflated layout. The keywords "outline",
 * "deep-link" and "chevron" pick the background, the trailing icon and the title colour.
 */
package com.calvalio.droid.shared.data

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import com.calvalio.droid.R
import com.calvalio.droid.databinding.PlacemarkActionSheetBinding
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.core.service.MapBusinessService
import com.calvalio.droid.shared.data.js_package.JsPackageService
import com.calvalio.droid.shared.model.cpp.ActionType
import com.calvalio.droid.shared.model.cpp.MapLayer
import com.calvalio.droid.shared.model.cpp.MapLayerAction
import com.calvalio.droid.shared.util.DensityUtils
import com.calvalio.droid.shared.util.resolveThemeColor

import unnamed.DebouncedClickListener

class PlacemarkActionSheetActionButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding = PlacemarkActionSheetBinding.bind(LayoutInflater.from(context).inflate(R.layout.placemark_action_sheet, this, false).also { addView(it) })

    /**
     * Shows the trailing icon in place of the status image and progress bar, so only one of them
     * is ever visible.
     */
    private fun setRightImage(imageRes: Int) {
        binding.run {
            imageViewStatus.visibility = GONE
            progressBar.visibility = GONE

            imageViewDeeplink.visibility = VISIBLE
            imageViewDeeplink.setImageResource(imageRes)
        }
    }

    /**
     * The first pass over layouts runs before the tint so that the outline drawable is the one
     * tinted. The second pass runs after the text colours, so "outline" overrides the title
     * colour. For example, ["outline", "chevron"] gives a tinted outline background, the title in
     * backgroundColor, and a chevron filtered with textColor.
     */
    fun configure(backgroundColor: Int, textColor: Int, title: String?, subtitle: String?, layouts: MutableList<String>, onClickListener: View.OnClickListener?) {
        layouts.forEach {
            if (it == "outline") {
                binding.constraintContainer.setBackgroundResource(R.drawable.card_action_outline)
            }
        }

        binding.constraintContainer.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        // Clicks on the inner container are reported with this whole button as the view; if
        // onClickListener is null, a click does nothing.
        binding.constraintContainer.setOnClickListener(DebouncedClickListener(2000L) { _: Any? -> onClickListener?.onClick(this@PlacemarkActionSheetActionButton) })

        binding.textviewTitle.setTextColor(textColor)
        binding.textviewTitle.text = title

        // TextUtils.isEmpty treats null and "" alike; a real subtitle raises the container's
        // minimum height to 60dp converted to pixels.
        if (!TextUtils.isEmpty(subtitle)) {
            binding.textViewSubtitle.setTextColor(textColor)
            binding.textViewSubtitle.text = subtitle
            binding.constraintContainer.minimumHeight = DensityUtils.dpToPx(60, context)
        } else {
            binding.textViewSubtitle.visibility = GONE
        }

        binding.imageViewDeeplink.setColorFilter(textColor)
        // Status and progress are hidden; the "deep-link" and "chevron" layouts keep them
        // hidden.
        binding.imageViewStatus.visibility = GONE
        binding.progressBar.visibility = GONE

        layouts.forEach {
            when (it) {
                "deep-link" -> {
                    setRightImage(R.drawable.redirect_icon)
                }
                "chevron" -> {
                    setRightImage(R.drawable.chrevron_right)
                }
                "outline" -> {
                    binding.textviewTitle.setTextColor(backgroundColor)
                }
            }
        }
    }

    /**
     * Colours set on the action take precedence, and the layer's colours are used when the action
     * leaves them null.
     */
    fun configureLayerAction(action: MapLayerAction, layer: MapLayer, displayPlanStatus: Boolean, onClickListener: View.OnClickListener?): Boolean {
        var actionButtonColor = action.color?.get(context) ?: layer.getColor(context)
        var textColor = action.textColor?.get(context) ?: layer.getTextColor(context)

        // If the button colour equals the system_hrt resource colour, both the button colour and
        // the text colour are replaced.
        if (actionButtonColor == ContextCompat.getColor(context, R.color.system_hrt)) {
            // Colors taken from theme attributes
            actionButtonColor = resolveThemeColor(2130968906, context)
            textColor = resolveThemeColor(2130968874, context)
        }

        // The context is cast to TransitActivity, so this button must be created inside one, or
        // the cast throws.
        val layerActionHandler = MapBusinessService.getService<Any>(layer.identifier, context as TransitActivity)
        // A subtitle is produced only when displayPlanStatus is true, the action is UNLOCK,
        // SELECT_BIKE or GET_QR_CODE, and the layer's handler is a JsPackageService; in every
        // other case it is null.
        val subtitle = if (displayPlanStatus) {
            when (action.type) {
                ActionType.UNLOCK,
                ActionType.SELECT_BIKE,
                ActionType.GET_QR_CODE,
                -> (layerActionHandler as? JsPackageService)?.getServiceState(layer.identifier)?.currentPlanSubtitle
                else -> null
            }
        } else {
            null
        }

        val layouts = action.supportedLayouts
        // An OPEN_APP action that lists no layouts is given the deep-link icon.
        if (action.type == ActionType.OPEN_APP && layouts.isEmpty()) {
            layouts.add("deep-link")
        }

        configure(actionButtonColor, textColor, action.title, subtitle, layouts, onClickListener)

        // Returns true only when a non-empty subtitle was shown, the same case that raised the
        // minimum height.
        return !TextUtils.isEmpty(subtitle)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

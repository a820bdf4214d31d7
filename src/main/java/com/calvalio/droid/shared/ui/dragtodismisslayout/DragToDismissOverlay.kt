/*
 * A full-size layer with a background and a title that fades in on show and out on hide, used as
 * the drag-to-dismiss overlay. Attributes come either from XML attrs in init, or from a TypedArray
 * passed to the second constructor, which the caller recycles. Every title setter acts on
 * titleView. setCustomOverlayTitle can swap titleView for a TextView elsewhere in the layout,
 * while the background always stays on the inflated binding. show and hide change visibility
 * through the parent's ConstraintSet when the parent is a ConstraintLayout.
 */
package com.calvalio.droid.shared.ui.dragtodismisslayout

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import animation.ViewAnimations
import databinding.DragToDismissOverlayBinding
import com.calvalio.droid.R
import com.calvalio.droid.shared.ui.TouchThroughConstraintLayout
import styleable.Styleable
import android.view.View

@Suppress("MemberVisibilityCanBePrivate")
class DragToDismissOverlay(context: Context, attrs: AttributeSet? = null) :
    TouchThroughConstraintLayout(context, attrs) {
    val viewCache = mutableMapOf<Int, View>()
    /**
     * Passing this as the root attaches the inflated views as children of the overlay.
     */
    private val binding = DragToDismissOverlayBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Kept so a title view swapped in later gets the same color.
     */
    private var titleColor: Int? = null
    /**
     * Starts as the built-in title but can be replaced by setTitleTextView or
     * setCustomOverlayTitle.
     */
    private var titleView: TextView = binding.overlayTitle

    init {
        // With no attrs nothing is applied here; the TypedArray constructor calls this(context)
        // with null attrs, then applies its own array.
        attrs?.let {
            val typedAttributes =
                context.obtainStyledAttributes(attrs, Styleable.DragToDismissOverlay, 0, 0)
            applyAttributes(typedAttributes)
            typedAttributes.recycle()
        }
    }

    constructor(context: Context, typedAttributes: TypedArray) : this(context) {
        applyAttributes(typedAttributes)
    }

    private fun applyAttributes(typedAttributes: TypedArray) {
        // Each attribute is applied only when present: index 0 background color, 2 title text, 3
        // title color, 1 elevation, 5 title translation.
        if (typedAttributes.hasValue(0)) {
            val backgroundColor = typedAttributes.getColor(
                0,
                ContextCompat.getColor(context, R.color.text)
            )
            binding.overlayBackground.setBackgroundColor(backgroundColor)
        }

        if (typedAttributes.hasValue(2)) {
            val titleText = typedAttributes.getString(2)
            titleView.text = titleText
        }

        if (typedAttributes.hasValue(3)) {
            titleColor = typedAttributes.getColor(
                3,
                ContextCompat.getColor(context, R.color.white)
            )
            // The color is also stored so setCustomOverlayTitle can apply it again.
            binding.overlayTitle.setTextColor(titleColor!!)
        }

        if (typedAttributes.hasValue(1)) {
            val elevation = typedAttributes.getDimension(
                1,
                0f
            )
            this.elevation = elevation
        }

        if (typedAttributes.hasValue(5)) {
            val titleTranslationY =
                typedAttributes.getDimension(5, 0f)
            titleView.translationY = titleTranslationY
        }
    }

    fun show() {
        // With a ConstraintLayout parent, VISIBLE is set through a clone of the parent's
        // ConstraintSet, the same way hide later sets GONE.
        when (val parent = this.parent) {
            is ConstraintLayout -> ConstraintSet()
                .also {
                    it.clone(parent)
                    it.setVisibility(id, View.VISIBLE)
                }
                .apply {
                    applyTo(parent)
                }

            else -> visibility = View.VISIBLE
        }
        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS)
        binding.overlayBackground.animate()
            .alpha(1f)
            .setDuration(70L)
            .start()

        // Alpha goes back to 1 because hide faded the title to 0.
        titleView.also {
            it.alpha = 1f
            ViewAnimations.pop(it)
        }
    }

    fun hide() {
        binding.overlayBackground.animate()
            .alpha(0f)
            .setDuration(100L)
            .start()


        titleView.also {
            it.clearAnimation()
            // The overlay becomes GONE only after the 100 ms title fade ends; if the parent is not
            // a ConstraintLayout, applyGoneConstraints does nothing and the overlay stays visible
            // at alpha 0.
            it.animate()
                .alpha(0f)
                .setDuration(100L)
                .withEndAction { applyGoneConstraints(this) }
                .start()
        }
    }

    fun getTitleTextView(): TextView {
        return titleView
    }

    fun setTitleTextView(view: TextView) {
        titleView = view
    }

    fun setCustomOverlayTitle(customTitle: TextView) {
        // Order matters: the custom view takes the current built-in text, then the appearance,
        // then the stored color, so the stored color overrides the appearance's color.
        titleView = customTitle
        customTitle.text = binding.overlayTitle.text
        TextViewCompat.setTextAppearance(titleView, R.style.drag_to_dismiss_title)
        titleColor?.let {
            titleView.setTextColor(it)
        }
    }

    fun setTitle(titleText: Int) {
        // Takes a string resource id, not text.
        titleView.text = resources.getString(titleText)
    }

    fun setTitleColor(color: Int) {
        titleColor = color
        titleView.setTextColor(color)
    }

    fun setTitleMarginBottom(titleMargin: Int) {
        (titleView.layoutParams as ViewGroup.MarginLayoutParams).also { lp ->
            lp.bottomMargin = titleMargin
            // Reassigning layoutParams requests a new layout; the cast throws if the title's
            // params are not MarginLayoutParams.
            titleView.layoutParams = lp
        }
    }

    fun setTitleTranslationY(translation: Float) {
        titleView.translationY = translation
    }

    companion object {
        private const val hiddenVisibility = View.GONE

        /**
         * Acts only when the parent is a ConstraintLayout.
         */
        private fun applyGoneConstraints(overlay: DragToDismissOverlay) {
            overlay.parent.let { parent ->
                val rootparams = ConstraintSet()
                if (parent is ConstraintLayout) {
                    rootparams.clone(parent)
                    rootparams.setVisibility(overlay.id, hiddenVisibility)
                    rootparams.applyTo(parent)
                }
            }
        }
    }
}

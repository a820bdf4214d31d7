/*
 * A ConstraintLayout that inflates the upsell product button and styles it for one
 * SubscriptionProduct. The init block takes the stroke layer out of the button's nested
 * background, and bind later recolors it. bind stores the product, fills the texts and the
 * formatted monthly price, and wires the click to the listener. It then sets scale, trial label
 * colors, stroke and elevation depending on isHighlighted. bind must run before animateScale,
 * because animateScale reads the lateinit product.
 */
package com.calvalio.droid.shared.ui

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.royale.SubscriptionProduct
import com.calvalio.droid.shared.util.ViewAnimations
import uikit.ResourceIds
import uikit.setDebouncedClickListener
import java.text.NumberFormat
import java.util.Currency

class SubscriptionProductButton(context: Context) : ConstraintLayout(context) {

    /**
     * Stroke layer from the button background. Because init mutates it, setStroke in bind changes
     * only this instance's copy and not other drawables loaded from the same resource.
     */
    private val strokeDrawable: GradientDrawable

    /**
     * Set only by bind. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var product: SubscriptionProduct

    interface ProductClickListener {
        fun onProductSelected(product: SubscriptionProduct)
    }

    init {
        inflate(context, R.layout.upsell_product_button, this)
        // Children may draw outside this view's bounds and padding without being clipped.
        clipChildren = false
        clipToPadding = false
        val upsellButtonLayout = findViewById<View>(ResourceIds.upsellButtonLayout)
        // The casts expect a LayerDrawable whose layer 0 is itself a LayerDrawable holding a layer
        // with id stroke. Any other background shape fails here, in the constructor.
        val background = upsellButtonLayout.background as LayerDrawable
        val drawable = background.getDrawable(0) as LayerDrawable
        val stroke = drawable.findDrawableByLayerId(R.id.stroke).mutate() as GradientDrawable
        strokeDrawable = stroke
    }

    // Products that are not highlighted are shown slightly scaled down
    private fun animateScale() {
        // For example, a 100dp-wide container settles at 88dp when not highlighted and at full
        // size when highlighted.
        val value = if (product.isHighlighted) 1f else 0.88f
        val productContainer = findViewById<ConstraintLayout>(ResourceIds.productContainer)
        val scaleAnimationList = ViewAnimations.createScaleAnimators(productContainer, value)
        AnimatorSet().apply {
            playTogether(scaleAnimationList)
            start()
        }
    }

    fun bind(product: SubscriptionProduct, listener: ProductClickListener?) {
        this.product = product
        val subtitle = product.subtitle
        val title = product.title

        findViewById<TextView>(ResourceIds.titleText).text = title
        findViewById<TextView>(ResourceIds.subtitleText).text = subtitle

        // Currency formatter for the default locale with at most two fraction digits. If
        // currencyCode is not a valid currency code, Currency.getInstance throws, the exception is
        // swallowed, and the locale's own currency stays in use.
        val formatter = NumberFormat.getCurrencyInstance().apply {
            maximumFractionDigits = 2
            try {
                currency = Currency.getInstance(product.currencyCode)
            } catch (e: Exception) {
            }
        }

        // A null monthlyPrice hides the price text and leaves the price out of the content
        // description.
        val priceMonth = product.monthlyPrice?.let { formatter.format(it) }

        if (priceMonth != null) {
            findViewById<TextView>(ResourceIds.monthlyPriceText).visibility = View.VISIBLE
            findViewById<TextView>(ResourceIds.monthlyPriceText).text = context.getString(
                R.string.upsell_subscription_product_monthly_price,
                priceMonth,
            )
            // A null trialText contributes an empty string to the spoken description.
            contentDescription = "$title $subtitle, $priceMonth, ${product.trialText.orEmpty()}"
        } else {
            findViewById<TextView>(ResourceIds.monthlyPriceText).visibility = View.GONE
            contentDescription = "$title $subtitle"
        }

        val upsellLayout = findViewById<View>(ResourceIds.upsellButtonLayout)
        // Each tap gives haptic feedback first. With a null listener, nothing else happens.
        upsellLayout.setDebouncedClickListener {
            performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            listener?.onProductSelected(product)
        }

        // Runs on every bind, so rebinding the same product animates again toward the same scale.
        animateScale()

        findViewById<TextView>(ResourceIds.trialLabel).apply {
            // INVISIBLE keeps the label's layout space even when there is no trial text.
            visibility = if (product.trialText.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }

        // A null trialText leaves any earlier text in place, but the label is invisible in that
        // case.
        product.trialText?.let {
            findViewById<TextView>(ResourceIds.trialLabel).text = it
        }

        // Despite its name, this color becomes the label's text color; the label's background
        // comes from bgColor below.
        val labelBg =
            if (product.isHighlighted) ContextCompat.getColor(
                context,
                R.color.raw_darkChocolateGreen
            ) else ContextCompat.getColor(context, R.color.white)

        findViewById<TextView>(ResourceIds.trialLabel).setTextColor(labelBg)

        val bgColor = if (product.isHighlighted) ContextCompat.getColorStateList(
            context,
            R.color.whiteGold
        ) else ContextCompat.getColorStateList(context, R.color.royale_trial_button)

        findViewById<TextView>(ResourceIds.trialLabel).backgroundTintList = bgColor

        // The stroke width is the same in both cases; only highlighted products get a visible
        // whiteGold stroke, while the others get a transparent one.
        strokeDrawable.setStroke(
            resources.getDimensionPixelSize(R.dimen.spacing_2x),
            if (product.isHighlighted) ContextCompat.getColor(
                context,
                R.color.whiteGold
            ) else ContextCompat.getColor(context, R.color.transparent)
        )

        upsellLayout.elevation =
            if (product.isHighlighted) upsellLayout.resources.getDimension(R.dimen.elevation_option_over_body) else 0f
    }
}

/*
 * Custom view that shows one subscription product as a button. It inflates its layout and gathers
 * the four required text views into a binding. Each bind then fills texts, background, badge,
 * border stroke and elevation from the product. The first bind tints the background directly,
 * while later binds animate from the previously bound product's color, which is why
 * selectedProduct is kept. Whether the product is selected, which bind takes from its border
 * colors, drives margins and padding through updateLayout.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvalio.droid.R
import com.calvalio.droid.shared.ui.view.TransitTextView
import com.calvalio.droid.shared.util.SmartStringSpans
import com.calvalio.droid.shared.model.cpp.royale.SubscriptionProduct
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.math.roundToInt

class UpsellProductButton(context: Context) : ConstraintLayout(context, null) {

    private val binding: PackageAlertBinding
    /**
     * The stroke layer is mutated once at init, so setStroke changes this view's copy rather than
     * shared drawable state.
     */
    private val strokeDrawable: GradientDrawable
    /**
     * This is null until the first bind, which tells bind to tint the background instead of
     * animating it.
     */
    private var selectedProduct: SubscriptionProduct? = null
    /**
     * With replay 1, a new collector gets the last count. bind emits 0 for products that don't
     * emit hearts.
     */
    val particleCount = MutableSharedFlow<Int>(replay = 1)
    private val viewPressed: MutableState<Boolean> = mutableStateOf(false)
    private val productSelected: MutableState<Boolean> = mutableStateOf(false)

    init {
        LayoutInflater.from(context).inflate(R.layout.upsell_product_button_wide, this)
        // Each required child is looked up by ID. A missing one throws NullPointerException naming
        // the resource, so the inflated layout must contain all four.
        val monthlyPriceView = ViewBindings.findChildViewById<View>(this, R.id.productMonthlyPrice) as TransitTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.productMonthlyPrice))
        val priceView = ViewBindings.findChildViewById<View>(this, R.id.productPrice) as TransitTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.productPrice))
        val titleView = ViewBindings.findChildViewById<View>(this, R.id.productTitle) as TransitTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.productTitle))
        val promoView = ViewBindings.findChildViewById<View>(this, R.id.promoTextView) as TransitTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.promoTextView))
        binding = PackageAlertBinding(this, monthlyPriceView, priceView, titleView, promoView, 24)
        val drawable = context.getDrawable(R.drawable.royale_product_button_ripple)
        setBackground(drawable)
        // The view starts unselected, so this takes the padding-only branch and leaves layout
        // params untouched.
        updateLayout(productSelected.value, ColorSpecHelper.getInstance())
        setClipChildren(false)
        setClipToPadding(false)
        minHeight = ColorSpecHelper.toPx(74, ColorSpecHelper.getInstance())
        // The background must be a LayerDrawable whose first layer is another LayerDrawable
        // holding a layer with id stroke; any other shape fails a cast.
        val rippleLayers = getBackground() as LayerDrawable
        val contentLayers = rippleLayers.getDrawable(0) as LayerDrawable
        strokeDrawable = contentLayers.findDrawableByLayerId(R.id.stroke).mutate() as GradientDrawable
    }

    /**
     * When selected, the start and end margins become 2 and the top and bottom margins are kept,
     * with padding 0 horizontal and 3 vertical. When unselected, padding is 1 horizontal and 5
     * vertical. All sizes go through ColorSpecHelper.toPx with the given density. The selected
     * branch needs MarginLayoutParams already set on the view.
     */
    fun updateLayout(selected: Boolean, spacing: Density) {
        if (selected) {
            val params = getLayoutParams() as ViewGroup.MarginLayoutParams
            val startMargin = ColorSpecHelper.toPx(2, spacing)
            val topMargin = (getLayoutParams() as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val endMargin = ColorSpecHelper.toPx(2, spacing)
            val bottomMargin = (getLayoutParams() as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            params.setMargins(startMargin, topMargin, endMargin, bottomMargin)
            setLayoutParams(params)
            setPadding(ColorSpecHelper.toPx(0, spacing), ColorSpecHelper.toPx(3, spacing), ColorSpecHelper.toPx(0, spacing), ColorSpecHelper.toPx(3, spacing))
        } else {
            setPadding(ColorSpecHelper.toPx(1, spacing), ColorSpecHelper.toPx(5, spacing), ColorSpecHelper.toPx(1, spacing), ColorSpecHelper.toPx(5, spacing))
        }
    }

    fun bind(product: SubscriptionProduct, handler: MultiTypeHandler2) {
        // Having border colors counts as selected, and this one flag also decides the stroke color
        // and the elevation further down.
        productSelected.value = product.borderColors != null
        updateLayout(productSelected.value, ColorSpecHelper.getInstance())
        val price = product.price
        val name = product.name
        if (!product.emitsHearts) {
            particleCount.tryEmit(0)
        }
        val emitter = this.selectedProduct
        val binding = this.binding
        // The color change is animated over 300 ms only when a previous product exists and its
        // background color differs. A matching color leaves the layer as it is.
        if (emitter != null) {
            if (emitter.backgroundColor != product.backgroundColor) {
                val rootView = binding.rootView as UpsellProductButton
                val rippleLayers = rootView.background as LayerDrawable
                val contentLayers = rippleLayers.getDrawable(0) as LayerDrawable
                val backgroundLayer = contentLayers.findDrawableByLayerId(R.id.background).mutate()
                val fromColor = emitter.backgroundColor.get(context)
                val toColor = product.backgroundColor.get(context)
                val animator = ColorAnimators.createColorAnimator(fromColor, toColor, DrawableColorListener(backgroundLayer, 0))
                animator.setDuration(300L)
                animator.start()
            }
        } else {
            // On the first bind there is no previous color to animate from, so the layer is tinted
            // at once.
            val rootView = binding.rootView as UpsellProductButton
            val rippleLayers = rootView.background as LayerDrawable
            val contentLayers = rippleLayers.getDrawable(0) as LayerDrawable
            val backgroundLayer = contentLayers.findDrawableByLayerId(R.id.background).mutate()
            backgroundLayer.setTint(product.backgroundColor.get(context))
        }
        val titleView = binding.navbarScrim as TransitTextView
        val consoleImpl = binding.rootView as UpsellProductButton
        val descriptionView = binding.contentLayout as TransitTextView
        val badgeView = binding.contentFrame as TransitTextView
        SmartStringSpans.setSmartText(name, titleView)
        (binding.focusHelper as TransitTextView).setText(price)
        // A currency formatter for the product's currency code, with at most two fraction digits.
        // An unknown code makes Currency.getInstance throw; the exception is reported to
        // Crashlytics and the locale's default currency is kept.
        val currencyInstance = NumberFormat.getCurrencyInstance()
        currencyInstance.apply {
            maximumFractionDigits = 2
        }
        try {
            currencyInstance.currency = Currency.getInstance(product.currencyCode)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // A null description hides the view with GONE, so it takes no space; otherwise it
        // becomes VISIBLE.
        product.description.let {
            if (it != null) {
                SmartStringSpans.setSmartText(it, descriptionView)
                descriptionView.setVisibility(View.VISIBLE)
            } else {
                descriptionView.setVisibility(View.GONE)
            }
        }
        // The listeners are replaced on every bind, so they always refer to the product bound
        // last.
        consoleImpl.setOnClickListener(ClickActionHandler(this, handler, product, 4))
        consoleImpl.setOnTouchListener(TouchFeedbackListener(this, 2))
        val badge = product.trialTag
        val badgeValue = if (badge != null) badge.value else null
        // 4 is INVISIBLE, which keeps the badge's space, and applies when the tag value is null or
        // empty; 0 is VISIBLE.
        badgeView.setVisibility(if (badgeValue.isNullOrEmpty()) 4 else 0)
        product.trialTag.let {
            if (it != null) {
                // An empty tag still has its text set but stays invisible from the step above.
                SmartStringSpans.setSmartText(it, badgeView)
            }
        }
        val badgeBackgroundColor = product.badgeBackgroundColor
        badgeView.setBackgroundTintList(ColorStateList.valueOf(badgeBackgroundColor.get(context)))
        val borderColor = product.borderColors
        // With no border colors the stroke is transparent: its width is still applied, but nothing
        // shows.
        val strokeColor = if (borderColor == null) getContext().getColor(R.color.transparent) else {
            borderColor.get(context)
        }
        // Density times 6, rounded; at density 2.0 the stroke is 12 pixels.
        val strokeWidth = (ColorSpecHelper.getInstance().density * 6.0f).roundToInt()
        strokeDrawable.setStroke(strokeWidth, strokeColor)
        if (product.borderColors != null) {
            consoleImpl.setElevation(consoleImpl.getResources().getDimension(R.dimen.elevation_option_over_body))
        } else {
            consoleImpl.setElevation(0.0f)
        }
        // The layout listener is skipped once a view with id heart_compose_view exists among this
        // view's descendants.
        if (product.emitsHearts && findViewById<View>(R.id.heart_compose_view) == null) {
            consoleImpl.getViewTreeObserver().addOnGlobalLayoutListener(LayoutReadyListener(consoleImpl, binding, this, 2))
        }
        // Stored last, so the next bind compares background colors against this product.
        this.selectedProduct = product
    }

    fun setProductSelected(selected: Boolean) {
        // Only the state value changes; the next bind overwrites it from the product's border
        // colors.
        this.productSelected.value = selected
    }

    fun setViewPressed(pressed: Boolean) {
        this.viewPressed.value = pressed
    }
}

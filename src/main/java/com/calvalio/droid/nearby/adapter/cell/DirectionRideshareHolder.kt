/*
 * Fills the views of one rideshare row in the nearby list. Subclasses call bind() first. It
 * injects rideshareController, stores the current NearbyRideshare and increments a bind counter.
 * They then call the protected helpers. Most helpers record visibility in a ConstraintSet that the
 * caller clones and later applies; the surge text and icon are shown directly on the views. Text
 * and icons are tinted with the rideshare's foreground colors. The surge icon loads
 * asynchronously, and its result is discarded if the holder has been rebound since the fetch
 * began.
 */
package com.calvalio.droid.nearby.adapter.cell

import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.calvalio.droid.R
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.model.cpp.NearbyRideshare
import com.calvalio.droid.shared.model.cpp.NearbyService
import com.calvalio.droid.shared.model.cpp.RideshareCategory
import com.calvalio.droid.shared.model.cpp.RideshareProduct
import com.calvalio.droid.shared.model.cpp.WheelchairAccessibilityType
import com.calvalio.droid.shared.ui.RealTimeSymbol
import com.calvalio.droid.shared.ui.RideshareMessageDialog
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.DrawableUtils
import com.calvalio.droid.shared.util.ImageLoader
import com.calvalio.droid.shared.util.MoneyFormatter
import com.calvalio.droid.shared.util.TypefaceUtility

import debounce.setSafeOnClickListener

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import rideshare.RideshareController

/**
 * The constructor's rideshare seeds the field until the first bind() replaces it.
 */
open class DirectionRideshareHolder(itemView: View, rideshare: NearbyRideshare) : RecyclerView.ViewHolder(itemView) {

    // Injected by the app component in bind()
    @Inject
    lateinit var rideshareController: RideshareController

    /**
     * Readable by subclasses but assigned only here, on construction and in each bind().
     */
    protected var rideshare: NearbyRideshare = rideshare
        private set
    /**
     * Icon load started by bindIcon. It is disposed before each new load, so a recycled holder
     * cancels the previous row's request.
     */
    private var imageRequest: Disposable? = null
    /**
     * Counts bind() calls, so a surge image fetched for an earlier bind is not shown.
     */
    private var bindCount = 0

    /**
     * Subclasses must call this before the helpers. Injection provides rideshareController for the
     * promo click handler. The increment invalidates any surge fetch still in flight.
     */
    open fun bind(category: RideshareCategory, rideshare: NearbyRideshare) {
        TransitApp.getAppComponent().inject(this)
        this.rideshare = rideshare
        bindCount++
    }

    /**
     * Visibility 0 equals View.VISIBLE and is recorded in the set, not on the view. The icon is
     * tinted with the foreground color and loaded at size 28.
     */
    protected fun bindIcon(icon: ImageView, product: RideshareProduct, set: ConstraintSet) {
        val imageUrl = product.iconImageName
        icon.setColorFilter(rideshare.getForegroundColor(icon.context))
        set.setVisibility(icon.id, 0)
        imageRequest?.dispose()
        imageRequest = ImageLoader.load(imageUrl).size(28).into(icon)
    }

    protected fun bindProduct(
        productName: TextView,
        surgeIcon: ImageView,
        surgeTextView: TextView,
        surgeContainer: LinearLayout,
        promo: TextView,
        product: RideshareProduct,
        set: ConstraintSet
    ) {
        setRouteText(productName, product.name, rideshare, set)
        // Only a multiplier strictly above 1.0 shows the surge badge. For example, 1.5 shows it,
        // while 1.0 hides the text, icon and container through the set.
        if (product.surge > 1.0) {
            // An alpha of 26 out of 255 makes the tinted background about 10% opaque behind the
            // surge text.
            surgeContainer.background = DrawableUtils.tint(
                surgeContainer.background,
                rideshare.getForegroundDetailColor(
                    surgeContainer.context
                )
            ).also { it.alpha = 26 }
            surgeTextView.visibility = View.VISIBLE
            surgeIcon.visibility = View.VISIBLE
            val holder = this
            // Snapshot of the bind counter for the fetch callback. If the holder is rebound before
            // the image arrives (snapshot 3, counter now 4), the result is ignored.
            val boundCount = bindCount
            ImageLoader.load(product.surgeImageName)
                .size(11)
                .fetch(itemView.context) { success, images ->
                    if (holder.bindCount == boundCount) {
                        showSurgeIcon(
                            surgeIcon,
                            holder,
                            success,
                            images
                        )
                    }
                }
            // setRouteText also applies the detail color and hides the view through the set if the
            // formatted text is empty.
            setRouteText(surgeTextView, MoneyFormatter.format(product.surge, 1), rideshare, set)
        } else {
            set.setVisibility(surgeTextView.id, View.GONE)
            set.setVisibility(surgeIcon.id, View.GONE)
            set.setVisibility(surgeContainer.id, View.GONE)
        }
        // With a promotion, the chip shows the product's nearby text in the detail color over a
        // faint tinted background. Tapping it requests the deep-link config from the controller.
        // The message dialog opens only if a non-null source is returned.
        if (product.hasNearbyPromotion()) {
            promo.text = product.nearbyText
            promo.setTextColor(rideshare.getForegroundDetailColor(promo.context))
            promo.background = DrawableUtils.tint(promo.background, rideshare.getForegroundDetailColor(promo.context))
                .also { it.alpha = 26 }
            set.setVisibility(promo.id, View.VISIBLE)
            setSafeOnClickListener(promo) {
                val productDeepLink = rideshareController.getDeepLinkingConfig(product.systemIdentifier, product, null, null)
                productDeepLink?.subscribe { config ->
                    RideshareMessageDialog.Builder(promo.context)
                        .setOnResultListener { result, _ ->
                            if (result == DialogInterface.BUTTON_POSITIVE) {
                                // Analytics are recorded only when the dialog ends with the
                                // positive button.
                                val properties = AnalyticUtility.getInstance(promo.context).getProductProperties(product)
                                AnalyticUtility.getInstance(promo.context).trackEvent(R.string.stats_nearby_list, R.string.stats_service_action_download_service_app, properties)
                            }
                        }
                        .show(config)
                }
            }
        } else {
            set.setVisibility(promo.id, View.GONE)
        }
        // The three known accessibility types are handled identically. Each shows the same view
        // with the type's imageRes, tinted with the detail color. Only null hides the view.
        when (product.wheelchairAccessibility) {
            WheelchairAccessibilityType.Available -> {
                set.setVisibility(itemView.findViewById<ImageView>(R.id.wheelchairAccessibility).id, View.VISIBLE)
                itemView.findViewById<ImageView>(R.id.wheelchairAccessibility).setImageResource(product.wheelchairAccessibility?.imageRes ?: -1)
                itemView.findViewById<ImageView>(R.id.wheelchairAccessibility)
                    .setColorFilter(
                        rideshare.getForegroundDetailColor(itemView.context)
                    )
            }
            WheelchairAccessibilityType.NotWheelchairAccessible -> {
                set.setVisibility(itemView.findViewById<ImageView>(R.id.wheelchairAccessibility).id, View.VISIBLE)
                itemView.findViewById<ImageView>(R.id.wheelchairAccessibility).setImageResource(product.wheelchairAccessibility?.imageRes ?: -1)
                itemView.findViewById<ImageView>(R.id.wheelchairAccessibility)
                    .setColorFilter(
                        rideshare.getForegroundDetailColor(itemView.context)
                    )
            }
            WheelchairAccessibilityType.Unknown -> {
                set.setVisibility(itemView.findViewById<ImageView>(R.id.wheelchairAccessibility).id, View.VISIBLE)
                itemView.findViewById<ImageView>(R.id.wheelchairAccessibility).setImageResource(product.wheelchairAccessibility?.imageRes ?: -1)
                itemView.findViewById<ImageView>(R.id.wheelchairAccessibility)
                    .setColorFilter(
                        rideshare.getForegroundDetailColor(itemView.context)
                    )
            }
            null -> set.setVisibility(itemView.findViewById<ImageView>(R.id.wheelchairAccessibility).id, View.GONE)
        }
    }

    /**
     * Lets subclasses match the real-time indicator to the rideshare's detail color.
     */
    protected fun tintRealTimeSymbol(realTimeSymbol: RealTimeSymbol) {
        realTimeSymbol.setColor(rideshare.getForegroundDetailColor(itemView.context))
    }

    companion object {
        /**
         * Runs only from the surge fetch callback after the bind counter check. A failed fetch or
         * empty result hides the icon. Otherwise the first image is shown, tinted with the
         * foreground color.
         */
        private fun showSurgeIcon(
            surgeIcon: ImageView,
            holder: DirectionRideshareHolder,
            success: Boolean,
            images: List<*>
        ) {
            val image = if (success && images.isNotEmpty()) images[0] as Bitmap? else null
            if (image != null) {
                surgeIcon.setImageBitmap(image)
                surgeIcon.setColorFilter(holder.rideshare.getForegroundColor(holder.itemView.context))
            } else {
                surgeIcon.visibility = View.GONE
            }
            // Redraws the row, because the image arrives after bind has finished.
            holder.itemView.invalidate()
        }
    }

    /**
     * Null or empty text hides the view in the set. Otherwise the view is marked visible, colored
     * with the route's detail color and given the text. Only the view with id branch also gets
     * TypefaceUtility's typeface.
     */
    protected fun setRouteText(textView: TextView, text: CharSequence?, route: NearbyService, set: ConstraintSet) {
        if (text == null || text.isEmpty()) {
            set.setVisibility(textView.id, View.GONE)
        } else {
            set.setVisibility(textView.id, View.VISIBLE)
            textView.setTextColor(route.getForegroundDetailColor(textView.context))
            textView.text = text
            if (textView.id == R.id.branch) {
                textView.typeface = TypefaceUtility.getTypeface(textView.context)
            }
        }
    }
}

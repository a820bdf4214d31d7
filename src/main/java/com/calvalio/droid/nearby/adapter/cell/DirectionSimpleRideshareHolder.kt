/*
 * Binds a row that shows a single rideshare product. bind() takes the category's first product and
 * clones the row's ConstraintSet. The base helpers record name, surge, promo, icon and
 * accessibility into that set. bind() then chooses between the ETA, a request button or a status
 * message, based on loading state and availability. The set is applied once at the end. The minute
 * container has its own ConstraintSet in bindEtaMinutes. Its width is reset on every bind, because
 * a recycled holder keeps the width from its previous row.
 */
package com.calvalio.droid.nearby.adapter.cell

import android.content.DialogInterface
import android.graphics.PorterDuff
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.calvalio.droid.R
import com.calvalio.droid.nearby.adapter.RideshareButton
import com.calvalio.droid.shared.model.cpp.NearbyRideshare
import com.calvalio.droid.shared.model.cpp.RideshareCategory
import com.calvalio.droid.shared.model.cpp.RideshareProduct
import com.calvalio.droid.shared.ui.RideshareMessageDialog
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.DimensionUtils

import databinding.SimpleRideshareCellBinding

import debounce.setSafeOnClickListener

class DirectionSimpleRideshareHolder(private val binding: SimpleRideshareCellBinding, rideshare: NearbyRideshare) :
    DirectionRideshareHolder(binding.root, rideshare) {

    /**
     * Taken from category.products[0] in bind(), so the category must contain at least one
     * product.
     */
    private lateinit var product: RideshareProduct
    /**
     * Keeps the minute container's own LayoutParams object, so later width assignments change that
     * view in place. It starts at 52dp.
     */
    private val layoutParams: ConstraintLayout.LayoutParams = (itemView.findViewById<View>(R.id.minuteContainerLayout).layoutParams as ConstraintLayout.LayoutParams).also {
        it.width = DimensionUtils.dpToPx(52, itemView.context)
    }

    override fun bind(category: RideshareCategory, rideshare: NearbyRideshare) {
        super.bind(category, rideshare)
        product = category.products[0]
        // Cloning copies the row's current constraints. Nothing below affects layout until applyTo
        // at the end of bind().
        val set = ConstraintSet()
        set.clone(itemView as ConstraintLayout)
        bindProduct(
            binding.productName,
            binding.surgeIcon,
            binding.surgeText,
            binding.surgeContainer,
            binding.ridesharePromo,
            product,
            set
        )
        bindIcon(binding.icon, product, set)
        // Restores the default 52dp, because the Blocked and unavailable branches widen it to 60dp
        // on a previous bind.
        layoutParams.width = DimensionUtils.dpToPx(52, itemView.context)

        // While loading, the minute area keeps its space as INVISIBLE, and the button and message
        // are removed.
        if (rideshare.isLoading) {
            set.setVisibility(binding.minuteContainer.minuteContainerLayout.id, View.INVISIBLE)
            set.setVisibility(binding.button.id, View.GONE)
            set.setVisibility(binding.message.id, View.GONE)
        } else {
            when (product.availability) {
                // Error is treated the same as Available: the row shows either the ETA or the
                // request button.
                RideshareProduct.Availability.Error,
                RideshareProduct.Availability.Available -> {
                    // With no ETA, the request button replaces the minutes. The wheelchair icon's
                    // end is connected to the button's start so the two sit side by side.
                    if (!product.hasETA) {
                        set.setVisibility(binding.minuteContainer.noEtaIcon.id, View.VISIBLE)
                        binding.minuteContainer.noEtaIcon.setColorFilter(
                            rideshare.getForegroundDetailColor(itemView.context),
                            PorterDuff.Mode.SRC_IN
                        )
                        set.setVisibility(binding.minuteContainer.routeTime.id, View.INVISIBLE)
                        set.setVisibility(binding.minuteContainer.minuteContainerLayout.id, View.INVISIBLE)
                        set.setVisibility(binding.message.id, View.GONE)
                        set.setVisibility(binding.button.id, View.VISIBLE)
                        set.connect(R.id.wheelchairAccessibility, ConstraintSet.END, R.id.button, ConstraintSet.START)
                        RideshareButton.setup(itemView.context, binding.button, itemView.context.resources.getString(R.string.request_ride), rideshare)
                    } else {
                        set.setVisibility(binding.minuteContainer.minuteContainerLayout.id, View.VISIBLE)
                        set.setVisibility(binding.minuteContainer.noEtaIcon.id, View.GONE)
                        bindEtaMinutes(product)
                        set.setVisibility(binding.message.id, View.GONE)
                        set.setVisibility(binding.button.id, View.GONE)
                    }
                }
                // Blocked and every other availability widen the minute container to 60dp and show
                // a status message. They differ only in the string shown.
                RideshareProduct.Availability.Blocked -> {
                    layoutParams.width = DimensionUtils.dpToPx(60, itemView.context)
                    set.setVisibility(binding.message.id, View.VISIBLE)
                    setRouteText(binding.message, itemView.context.getString(R.string.blocked_rideshare), rideshare, set)
                    set.setVisibility(binding.button.id, View.GONE)
                    set.setVisibility(binding.minuteContainer.minuteContainerLayout.id, View.INVISIBLE)
                    set.setVisibility(binding.minuteContainer.noEtaIcon.id, View.GONE)
                }
                else -> {
                    layoutParams.width = DimensionUtils.dpToPx(60, itemView.context)
                    set.setVisibility(binding.message.id, View.VISIBLE)
                    setRouteText(binding.message, itemView.context.getString(R.string.unavailable_rideshare), rideshare, set)
                    set.setVisibility(binding.button.id, View.GONE)
                    set.setVisibility(binding.minuteContainer.minuteContainerLayout.id, View.INVISIBLE)
                    set.setVisibility(binding.minuteContainer.noEtaIcon.id, View.GONE)
                }
            }
        }
        // With a promotion, a tap anywhere on the row asks the controller for deep-link config and
        // opens the message dialog when config is non-null. The positive button records analytics.
        if (product.hasNearbyPromotion()) {
            setSafeOnClickListener(itemView) {
                rideshareController.getDeepLinkingConfig(product.systemIdentifier, product, null, null)
                    ?.subscribe { config, _ ->
                        config?.let {
                            RideshareMessageDialog.Builder(itemView.context)
                                .setOnResultListener { result, _ ->
                                    if (result == DialogInterface.BUTTON_POSITIVE) {
                                        val properties = AnalyticUtility.getInstance(itemView.context).getProductProperties(product)
                                        AnalyticUtility.getInstance(itemView.context).trackEvent(R.string.stats_nearby_list, R.string.stats_service_action_download_service_app, properties)
                                    }
                                }.show(it)
                        }
                    }
            }
        } else {
            // Removes any listener left from this holder's previous row and makes the row
            // non-clickable.
            itemView.setOnClickListener(null)
            itemView.isClickable = false
        }
        // Applies every visibility and constraint change recorded above in one step.
        set.applyTo(binding.root)
    }

    // Shows the ETA in minutes inside the minute container.
    private fun bindEtaMinutes(product: RideshareProduct) {
        val etaMinutes = product.etaMinutes
        // A separate set is used because the ETA views are children of the minute container, not
        // of the row layout.
        val set = ConstraintSet()
        set.clone(binding.minuteContainer.minuteContainerLayout)
        // The plural form is chosen from etaMinutes under the locale's rules. For example, 1 can
        // give a singular word and 5 a plural.
        setRouteText(binding.minuteContainer.routeTime, etaMinutes.toString(), rideshare, set)
        setRouteText(
            binding.minuteContainer.routeMinutes,
            itemView.context.resources.getQuantityString(R.plurals.plural_minutes, etaMinutes),
            rideshare,
            set
        )
        tintRealTimeSymbol(binding.minuteContainer.routeRealtimeSymbol)
        // Marked visible after setRouteText, so these views stay shown even if that call hid them.
        set.setVisibility(binding.minuteContainer.routeTime.id, View.VISIBLE)
        set.setVisibility(binding.minuteContainer.routeRealtimeSymbol.id, View.VISIBLE)
        set.setVisibility(binding.minuteContainer.routeMinutes.id, View.VISIBLE)
        set.applyTo(binding.minuteContainer.minuteContainerLayout)
    }
}

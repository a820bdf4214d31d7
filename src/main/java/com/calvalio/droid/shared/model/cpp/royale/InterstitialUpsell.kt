/*
 * Bundles the visual parts of an upsell interstitial with its price, currency and starting slide.
 * The constructor turns raw inputs into typed or nullable properties: a -1 price becomes null, a
 * null or unrecognised currency code becomes a null Currency, and the slide index is mapped to an
 * enum constant. Equality and the hash cover the same ten properties, including the private tap
 * action. The item array is compared by content.
 */
package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.UserAction

import java.util.Currency

class InterstitialUpsell(
    val slideshowItems: Array<VisualItem>,
    val royaleHeader: VisualItem,
    val productButton: VisualItem?,
    val loadingProductSpinner: VisualItem?,
    val plansButton: VisualItem,
    monthlyPrice: Float,
    currencyCode: String?,
    private val tapAction: UserAction,
    initialSlide: Int,
    val accessibilityTitle: String,
) {
    // -1 means no price is known
    val monthlyPrice: Float? = monthlyPrice.takeIf { it != -1f }
    /**
     * Currency.getInstance throws on a code it does not support, and any exception here yields
     * null, so an unknown code leaves the currency empty rather than failing construction.
     */
    val currency: Currency? = currencyCode?.let {
        try {
            Currency.getInstance(it)
        } catch (e: Exception) {
            null
        }
    }
    /**
     * The right-hand initialSlide is the constructor parameter, used as an index in declaration
     * order. For example, 0 picks the first constant, while a negative index or one past the last
     * constant throws at construction.
     */
    val initialSlide = SlideshowVisualItem.Companion.InterstitialUpsellSlide.values()[initialSlide]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InterstitialUpsell

        // Array == compares identity, so contentEquals is used here, and contentHashCode in
        // hashCode keeps the two consistent.
        if (!slideshowItems.contentEquals(other.slideshowItems)) return false
        if (royaleHeader != other.royaleHeader) return false
        if (productButton != other.productButton) return false
        if (loadingProductSpinner != other.loadingProductSpinner) return false
        if (plansButton != other.plansButton) return false
        if (tapAction != other.tapAction) return false
        if (accessibilityTitle != other.accessibilityTitle) return false
        if (monthlyPrice != other.monthlyPrice) return false
        if (currency != other.currency) return false

        return initialSlide == other.initialSlide
    }

    override fun hashCode(): Int {
        var result = slideshowItems.contentHashCode()
        result = 31 * result + royaleHeader.hashCode()
        result = 31 * result + (productButton?.hashCode() ?: 0)
        result = 31 * result + (loadingProductSpinner?.hashCode() ?: 0)
        result = 31 * result + plansButton.hashCode()
        result = 31 * result + tapAction.hashCode()
        result = 31 * result + accessibilityTitle.hashCode()
        result = 31 * result + (monthlyPrice?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + initialSlide.hashCode()
        return result
    }
}

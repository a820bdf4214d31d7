package com.calvalio.droid.shared.model.cpp.royale

/**
 * The products offered for subscription. Lists of these items are matched by hashCode, so it
 * follows the products.
 */
class SubscriptionProductsVisualItem(
    paddingTop: Float = 0f,
    paddingBottom: Float = 0f,
    anchor: String?,
    @JvmField val products: Array<SubscriptionProduct>
) : VisualItem(paddingTop, paddingBottom, anchor) {
    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) return false
        return products.contentEquals((other as SubscriptionProductsVisualItem).products)
    }

    override fun hashCode(): Int {
        return 31 * super.hashCode() + products.contentHashCode()
    }
}

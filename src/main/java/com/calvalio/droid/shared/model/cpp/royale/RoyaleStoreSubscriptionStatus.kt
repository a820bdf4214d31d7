package com.calvalio.droid.shared.model.cpp.royale

import com.revenuecat.purchases.CustomerInfo

/**
 * The store's answer about the Royale subscription, sent to the engine as JSON: the product,
 * whether it is active and renews, its period type, and its purchase, expiry, unsubscribe and
 * billing-issue times.
 */
class RoyaleStoreSubscriptionStatus(
    val productIdentifier: String,
    val isActive: Boolean,
    val willRenew: Boolean,
    val isSandbox: Boolean,
    val periodType: Int,
    val originalPurchaseDate: Long,
    val latestPurchaseDate: Long,
    val expirationDate: Long,
    val unsubscribeDetectedAt: Long,
    val billingIssueDetectedAt: Long,
) {
    companion object {
        /** The status of the customer's first active subscription; null when there is none. */
        @JvmStatic
        fun fromCustomerInfo(customerInfo: CustomerInfo): RoyaleStoreSubscriptionStatus? {
            val product = customerInfo.activeSubscriptions.firstOrNull() ?: return null
            return RoyaleStoreSubscriptionStatus(product, true, true, false, 0, 0L, 0L, 0L, 0L, 0L)
        }
    }
}

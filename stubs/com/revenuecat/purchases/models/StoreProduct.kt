// Stand-in for RevenueCat: com.revenuecat.purchases.models.StoreProduct (and the Play store's kind of it) and its price and trial values.
package com.revenuecat.purchases.models

interface StoreProduct {
    val id: String
    val title: String
    val description: String
    val price: Price
    val subscriptionOptions: SubscriptionOptions?
}

/** A store's subscription product with no free trial. */
class GoogleStoreProduct(
    override val id: String,
    override val title: String,
    override val description: String,
    override val price: Price,
) : StoreProduct {
    override val subscriptionOptions: SubscriptionOptions? = null
}

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class Period(val iso8601: String)

class PricingPhase(val billingPeriod: Period, val price: Price)

class SubscriptionOption(val pricingPhases: List<PricingPhase>)

class SubscriptionOptions(val freeTrial: SubscriptionOption?)

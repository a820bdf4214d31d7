// Stand-in for RevenueCat: com.revenuecat.purchases.models.StoreProduct and its price and trial values.
package com.revenuecat.purchases.models

interface StoreProduct {
    val id: String
    val title: String
    val description: String
    val price: Price
    val subscriptionOptions: SubscriptionOptions?
}

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class Period(val iso8601: String)

class PricingPhase(val billingPeriod: Period, val price: Price)

class SubscriptionOption(val pricingPhases: List<PricingPhase>)

class SubscriptionOptions(val freeTrial: SubscriptionOption?)

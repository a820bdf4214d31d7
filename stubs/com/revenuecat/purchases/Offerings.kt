// Stand-in for RevenueCat: com.revenuecat.purchases.Offerings, Offering, Package and PackageType (plain values).
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

/**
 * Unlike RevenueCat's Offering, this one has no shortcuts such as monthly or annual.
 */
class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]
}

class Offering(val identifier: String, val availablePackages: List<Package>)

class Package(val identifier: String, val packageType: PackageType, val product: StoreProduct)

enum class PackageType {
    UNKNOWN,
    CUSTOM,
    LIFETIME,
    ANNUAL,
    SIX_MONTH,
    THREE_MONTH,
    TWO_MONTH,
    MONTHLY,
    WEEKLY,
}

// Stand-in for RevenueCat: com.revenuecat.purchases.PurchaseParams.
package com.revenuecat.purchases

import android.app.Activity

class PurchaseParams private constructor(val packageToPurchase: Package) {
    /**
     * The activity is ignored, though RevenueCat's builder keeps it.
     */
    class Builder(activity: Activity, private val packageToPurchase: Package) {
        fun build(): PurchaseParams = PurchaseParams(packageToPurchase)
    }
}

class StoreTransaction

// Stand-in for RevenueCat: com.revenuecat.purchases.interfaces (the callbacks its calls answer through).
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError

/**
 * A result goes to onReceived, a failure to onError.
 */
interface ReceiveCustomerInfoCallback {
    fun onReceived(customerInfo: CustomerInfo)

    fun onError(error: PurchasesError)
}

interface ReceiveOfferingsCallback {
    fun onReceived(offerings: Offerings)

    fun onError(error: PurchasesError)
}

interface GetStorefrontCallback {
    fun onReceived(storefrontCountryCode: String)

    fun onError(error: PurchasesError)
}

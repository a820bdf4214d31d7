// Stand-in for RevenueCat: com.revenuecat.purchases.Purchases. There is no store here: the customer has no
// active subscription, offerings are empty and a purchase fails, so everything answers unpaid.
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.GetStorefrontCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback

class Purchases private constructor() {
    val storefrontCountryCode: String? = null

    fun getStorefrontCountryCode(callback: GetStorefrontCallback) {
        callback.onError(PurchasesError(PurchasesErrorCode.StoreProblemError))
    }

    @JvmOverloads
    fun logIn(appUserID: String, callback: Any? = null) {
    }

    fun setAttributes(attributes: Map<String, String?>) {
    }

    /** Unpaid unless a test's own call has set otherwise (setCustomerInfoForTest). */
    var customerInfo: CustomerInfo = CustomerInfo.UNPAID
        private set

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo)
    }

    fun getCustomerInfo(fetchPolicy: CacheFetchPolicy, callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo)
    }

    /** The test hook: a test sets the customer its calls answer with; null puts back the unpaid one. */
    fun setCustomerInfoForTest(info: CustomerInfo?) {
        customerInfo = info ?: CustomerInfo.UNPAID
    }

    fun getOfferings(callback: ReceiveOfferingsCallback) {
        callback.onReceived(Offerings(null, emptyMap()))
    }

    companion object {
        @JvmStatic
        val sharedInstance: Purchases = Purchases()
    }
}

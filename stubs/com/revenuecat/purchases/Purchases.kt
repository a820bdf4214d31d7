// Stand-in for RevenueCat: com.revenuecat.purchases.Purchases. The store sells one offering, Royale by the month
// and by the year, but nothing can be bought here: the customer has no active subscription and a purchase fails, so
// everything answers unpaid.
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.GetStorefrontCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.GoogleStoreProduct
import com.revenuecat.purchases.models.Price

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

    /** The store's one offering, the current one. */
    fun getOfferings(callback: ReceiveOfferingsCallback) {
        callback.onReceived(Offerings(ROYALE, mapOf(ROYALE.identifier to ROYALE)))
    }

    companion object {
        private val ROYALE = Offering("default", listOf(
            Package("\$rc_monthly", PackageType.MONTHLY,
                GoogleStoreProduct("royale_monthly", "Royale monthly", "Royale, billed every month", Price("$4.99", 4_990_000, "USD"))),
            Package("\$rc_annual", PackageType.ANNUAL,
                GoogleStoreProduct("royale_yearly", "Royale yearly", "Royale, billed every year", Price("$24.99", 24_990_000, "USD")))))

        @JvmStatic
        val sharedInstance: Purchases = Purchases()
    }
}

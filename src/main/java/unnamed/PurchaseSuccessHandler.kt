package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.StoreTransaction
import com.calvalio.droid.shared.core.BillingUtilities

/**
 * The success callback of a purchase started from a product deep link: [onResult] is told
 * Succeed. [tag] is the switch value the minified build shared this lambda class under.
 */
class PurchaseSuccessHandler(
    @JvmField val onResult: (Any?) -> Any?,
    @JvmField val tag: Byte
) : (StoreTransaction?, CustomerInfo) -> Unit {
    override fun invoke(transaction: StoreTransaction?, customerInfo: CustomerInfo) {
        onResult(BillingUtilities.BuyCompletionResult.Succeed)
    }
}

package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.calvalio.droid.shared.core.BillingUtilities.BuyCompletionResult
import com.calvalio.droid.shared.model.cpp.royale.RoyaleStoreSubscriptionStatus

/**
 * The callbacks of a restore, chosen by [tag]: 2 turns the restored customer info (null when the
 * restore failed) into a purchase result for [target]; 3 is the error callback and hands [target]
 * null; 4 is the success callback and hands [target] the customer info.
 */
class PurchaseCallback(
    @JvmField val target: Any?,
    @JvmField val tag: Byte
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val callback = target as Function1<Any?, Any?>
        when (tag.toInt()) {
            2 -> {
                // Only an active subscription counts as a purchase.
                val status = (p1 as CustomerInfo?)?.let { RoyaleStoreSubscriptionStatus.fromCustomerInfo(it) }
                callback.invoke(if (status?.isActive == true) BuyCompletionResult.Succeed else BuyCompletionResult.Failed)
            }
            3 -> callback.invoke(null)
            else -> callback.invoke(p1)
        }
    }
}

package unnamed

import com.belsavik.justride.sdk.AccountUseCases
import com.belsavik.justride.sdk.PurchaseUseCases
import com.belsavik.justride.sdk.models.account.EntitlementSummary
import com.belsavik.justride.sdk.models.account.ProductRestriction
import com.belsavik.justride.sdk.models.purchase.Card
import com.belsavik.justride.sdk.models.purchase.UpdateCardData
import io.reactivex.Single

/**
 * One call of the ticketing SDK's use cases with its two arguments; [kind] picks the call. Its
 * result is the UseCaseResult the SDK returns.
 */
class UseCaseCall(
    @JvmField val useCases: Any,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte
) : java.util.concurrent.Callable<Any?> {
    override fun call(): Any? = when (kind.toInt()) {
        15 -> (useCases as AccountUseCases).updateEntitlement(first as EntitlementSummary, second as String?)
        17 -> (useCases as PurchaseUseCases).updateSavedCard(first as Card, second as UpdateCardData)
        else -> (useCases as AccountUseCases).createEntitlement(first as ProductRestriction, second as String?)
    }
}

/** Runs a use-case call when the returned Single is subscribed to. */
object UseCaseCalls {
    @JvmStatic
    fun runPurchaseCall(call: UseCaseCall): Single<Any?> = Single.fromCallable(call)

    @JvmStatic
    fun runAccountCall(call: UseCaseCall): Single<Any?> = Single.fromCallable(call)
}

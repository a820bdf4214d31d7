package com.belsavik.justride.sdk.jobs.purchase.get

import com.belsavik.justride.sdk.error.purchase.PurchaseError
import com.belsavik.justride.sdk.internal.models.purchase.FinalisedOrderInternal
import com.belsavik.justride.sdk.jobs.JobResult
import com.belsavik.justride.sdk.state.FinalisedOrdersCache

/**
 * Looks up an order finalised earlier in this session.
 */
class GetFinalisedOrderByIdJob(
    private val finalisedOrdersCache: FinalisedOrdersCache
) {

    /**
     * Fails with [PurchaseError.CODE_NO_FINALISED_ORDER_FOUND] when no order of that id was
     * finalised.
     */
    fun getFinalisedOrderById(finalisedOrderId: String): JobResult<FinalisedOrderInternal> {
        val finalisedOrder = finalisedOrdersCache.getFinalisedOrderById(finalisedOrderId)
            ?: return JobResult(
                null,
                PurchaseError(PurchaseError.CODE_NO_FINALISED_ORDER_FOUND, "No finalised order found with this id.")
            )
        return JobResult(finalisedOrder, null)
    }
}

/*
 * Finalises an order: the job turns an order summary and a set of promotion codes into an internal
 * finalised order, and FinalisedOrderFactory reshapes it for callers. A job failure is returned as
 * is. A JSONException thrown during conversion is caught and turned into a PurchaseError, so that
 * path yields a JobResult instead of an exception.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise

import com.belsavik.justride.sdk.error.json.JsonError
import com.belsavik.justride.sdk.error.purchase.PurchaseError
import com.belsavik.justride.sdk.jobs.JobResult
import com.belsavik.justride.sdk.jobs.purchase.finalise.FinaliseOrderJob
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder
import com.belsavik.justride.sdk.models.purchase.OrderSummary
import org.json.JSONException

/**
 * Provides an interface for finalising an order.
 */
class FinaliseOrderUseCase(
    private val finaliseOrderJob: FinaliseOrderJob,
    private val finalisedOrderFactory: FinalisedOrderFactory
) {

    /**
     * Converts "current" order (that could be worked on) into a deterministic "finalised" order
     * that will be converted into a payment request.
     */
    fun getFinalisedOrder(
        orderSummary: OrderSummary,
        promotionCodes: Set<String>
    ): JobResult<FinalisedOrder> {
        val jobResult = finaliseOrderJob.getFinalisedOrder(
            orderSummary,
            promotionCodes
        )

        // A non-null failure is the only test, and success is read only when failure is null.
        return if (jobResult.failure != null) {
            JobResult(
                null,
                jobResult.failure
            )
        } else {
            try {
                JobResult(
                    finalisedOrderFactory.convert(
                        finalisedOrderInternal = jobResult.success
                    ),
                    null
                )
            } catch (jsonException: JSONException) {
                // unexpectedError wraps a JsonError carrying the exception message, which may
                // itself be null.
                JobResult(
                    null,
                    PurchaseError.unexpectedError(
                        JsonError(
                            jsonException.message
                        )
                    )
                )
            }
        }
    }
}

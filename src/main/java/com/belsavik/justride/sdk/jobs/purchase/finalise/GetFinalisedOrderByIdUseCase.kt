/*
 * Fetches an already finalised order by its ID and converts it with the shared
 * FinalisedOrderFactory. A job failure passes through unchanged. A JSONException during conversion
 * becomes a PurchaseError that is built here directly, rather than through
 * PurchaseError.unexpectedError as in the finalise use case.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise

import com.belsavik.justride.sdk.error.json.JsonError
import com.belsavik.justride.sdk.error.purchase.PurchaseError
import com.belsavik.justride.sdk.jobs.JobResult
import com.belsavik.justride.sdk.jobs.purchase.get.GetFinalisedOrderByIdJob
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder
import org.json.JSONException

/**
 * Provides an interface for retrieving a finalised order by its ID.
 */
class GetFinalisedOrderByIdUseCase(
    private val getFinalisedOrderByIdJob: GetFinalisedOrderByIdJob,
    private val finalisedOrderFactory: FinalisedOrderFactory
) {

    /**
     * Gets a finalised order by its ID.
     *
     * See [GetFinalisedOrderByIdJob.getFinalisedOrderById] for more information.
     */
    fun getFinalisedOrderById(finalisedOrderId: String): JobResult<FinalisedOrder> {
        val jobResult = getFinalisedOrderByIdJob.getFinalisedOrderById(
            finalisedOrderId = finalisedOrderId
        )

        return if (jobResult.hasFailed()) {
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
                // The error gets the fixed code 900 and a guidance message pointing to the SDK's
                // error-handling page, plus a JsonError holding the exception message.
                JobResult(
                    null,
                    PurchaseError(
                        900,
                        "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.",
                        JsonError(
                            jsonException.message
                        )
                    )
                )
            }
        }
    }
}

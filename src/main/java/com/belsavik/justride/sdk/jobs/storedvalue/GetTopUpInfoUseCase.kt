/*
 * Takes the result of GetTopUpInfoInternalJob and turns a successful internal result into the
 * public TopUpInfo through TopUpInfoFactory. This class reads no cache itself and works only from
 * the job's result. Both the job's failures and any JSON conversion failures are returned inside
 * the JobResult.
 */
package com.belsavik.justride.sdk.jobs.storedvalue

import com.belsavik.justride.sdk.error.json.JsonError
import com.belsavik.justride.sdk.error.purchase.PurchaseError
import com.belsavik.justride.sdk.jobs.JobResult
import com.belsavik.justride.sdk.models.storedvalue.TopUpInfo

import org.json.JSONException

/**
 * Use case for the public api that will execute the GetTopUpInfoInternal job and transform the
 * internal result into a public model.
 */
internal class GetTopUpInfoUseCase(
    private val getTopUpInfoInternalJob: GetTopUpInfoInternalJob,
    private val topUpInfoFactory: TopUpInfoFactory
) {
    fun getTopUpInfo(): JobResult<TopUpInfo?> {
        // The job's result is fetched once through its topUpInfoInternal property, and both
        // branches below reuse it.
        val internalResult = getTopUpInfoInternalJob.topUpInfoInternal

        // A job failure is passed through unchanged, so the caller sees the job's own error and no
        // conversion runs.
        if (internalResult.hasFailed()) {
            return JobResult(null, internalResult.failure)
        }

        return try {
            JobResult(
                topUpInfoFactory.convert(internalResult.success),
                null
            )
        } catch (e: JSONException) {
            // A JSONException during conversion becomes a PurchaseError with code 900 and the
            // exception message wrapped in a JsonError.
            JobResult(
                null,
                PurchaseError(
                    900,
                    "See the 'Handling Errors from the SDK' page (https://sdk-docs.example/wiki/handling-errors) for information about this error.",
                    JsonError(e.message)
                )
            )
        }
    }
}

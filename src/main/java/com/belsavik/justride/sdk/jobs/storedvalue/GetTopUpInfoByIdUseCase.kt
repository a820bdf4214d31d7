/*
 * Returns the public TopUpInfo for a request id by reading the internal entry from TopUpInfoCache
 * and converting it with TopUpInfoFactory. A cache miss and a JSONException during conversion both
 * become failed JobResults, so this method never throws a JSONException.
 */
package com.belsavik.justride.sdk.jobs.storedvalue

import com.belsavik.justride.sdk.error.json.JsonError
import com.belsavik.justride.sdk.error.purchase.PurchaseError
import com.belsavik.justride.sdk.jobs.JobResult
import com.belsavik.justride.sdk.models.storedvalue.TopUpInfo
import com.belsavik.justride.sdk.state.TopUpInfoCache

import org.json.JSONException

/**
 * Use case for retrieving top-up info from a previously request ID.
 */
internal class GetTopUpInfoByIdUseCase(
    private val topUpInfoCache: TopUpInfoCache,
    private val topUpInfoFactory: TopUpInfoFactory
) {
    fun getTopUpInfoById(topUpRequestId: String): JobResult<TopUpInfo?> {
        val topUpInfoInternal = topUpInfoCache.getTopUpInfoInternal(topUpRequestId)
        // When no entry is cached under this id, it fails before any conversion is attempted.
        if (topUpInfoInternal == null) {
            return JobResult(
                null,
                PurchaseError.noTopUpInfoFoundError()
            )
        }

        try {
            val topUpInfo = topUpInfoFactory.convert(topUpInfoInternal)
            return JobResult(topUpInfo, null)
        } catch (e: JSONException) {
            return JobResult(null, PurchaseError.unexpectedError(JsonError(e.message)))
        }
    }
}

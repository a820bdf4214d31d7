/*
 * Fetches new-card payment options through the internal job. On success it reshapes them into
 * SaveCardInfo with SaveCardInfoFactory; on failure it passes the failure through untouched, in a
 * JobResult with no success value.
 */
package com.belsavik.justride.sdk.jobs.purchase

import com.belsavik.justride.sdk.jobs.JobResult
import com.belsavik.justride.sdk.jobs.purchase.get.GetSaveCardInfoInternalJob
import com.belsavik.justride.sdk.models.purchase.SaveCardInfo

/**
 * Provides an interface for retrieving [SaveCardInfo].
 */
class GetSaveCardInfoUseCase(
    private val getSaveCardInfoInternalJob: GetSaveCardInfoInternalJob,
    private val saveCardInfoFactory: SaveCardInfoFactory,
) {

    /**
     * Gets card info for the current user.
     *
     * See [GetSaveCardInfoInternalJob.getNewCardPaymentOptionsInternal] for more information.
     */
    fun getSaveCardInfo(): JobResult<SaveCardInfo> {
        val jobResult = getSaveCardInfoInternalJob.newCardPaymentOptionsInternal
        return if (jobResult.hasFailed()) {
            JobResult(
                null,
                jobResult.failure
            )
        } else {
            // SaveCardInfoFactory applies !! to requestId and newCardPaymentOption, so a success
            // missing either one throws instead of producing a JobResult.
            JobResult(
                saveCardInfoFactory.convert(jobResult.success),
                null
            )
        }
    }
}

/*
 * Looks up cached top-up info by its request id and, when that info offers Google Pay, builds a
 * Google Pay payment option for a given amount in the currency of the cached balance. The cache
 * must already hold an entry under that id. A missing entry and a missing Google Pay option each
 * produce a failed JobResult carrying a PurchaseError instead of an exception.
 */
package com.belsavik.justride.sdk.jobs.storedvalue

import com.belsavik.justride.sdk.error.purchase.PurchaseError
import com.belsavik.justride.sdk.jobs.JobResult
import com.belsavik.justride.sdk.jobs.purchase.finalise.GooglePayPaymentOptionFactory
import com.belsavik.justride.sdk.models.purchase.GooglePayPaymentOption
import com.belsavik.justride.sdk.state.TopUpInfoCache

import org.json.JSONException

/**
 * Use case for getting a [GooglePayPaymentOption] from a top up payment request id
 */
internal class GetGooglePayPaymentOptionWithTopUpRequestIdUseCase(
    private val topUpInfoCache: TopUpInfoCache,
    private val googlePayPaymentOptionFactory: GooglePayPaymentOptionFactory
) {
    /**
     * A JSONException from the factory is not caught here and reaches the caller, while the two
     * expected misses come back as failed results.
     */
    @Throws(JSONException::class)
    fun getGooglePayPaymentOptionForTopUpRequestId(
        topUpInfoRequestId: String,
        amount: Long
    ): JobResult<GooglePayPaymentOption?> {
        // An unknown or expired id gives a cache miss, and the method returns the no-top-up-info
        // error without building anything.
        val topUpInfoInternal = topUpInfoCache.getTopUpInfoInternal(topUpInfoRequestId)
            ?: return JobResult(
                null,
                PurchaseError(
                    PurchaseError.CODE_NO_TOP_UP_INFO_FOUND,
                    "See the 'Handling Errors from the SDK' page (https://sdk-docs.example/wiki/handling-errors) for information about this error."
                )
            )
        return if (topUpInfoInternal.paymentOptionsInternal.googlePayPaymentOptionInternal == null) {
            JobResult(
                null,
                PurchaseError(
                    PurchaseError.CODE_NO_GOOGLE_PAY_AVAILABLE,
                    "See the 'Handling Errors from the SDK' page (https://sdk-docs.example/wiki/handling-errors) for information about this error."
                )
            )
        } else {
            // The currency code is taken from the cached current balance rather than from the
            // caller, and the caller's amount is passed through unchanged.
            val googlePayPaymentOption = googlePayPaymentOptionFactory.getGooglePayPaymentOption(
                topUpInfoInternal.paymentOptionsInternal.googlePayPaymentOptionInternal,
                amount,
                topUpInfoInternal.currentBalance.currencyCode
            )
            JobResult(googlePayPaymentOption, null)
        }
    }
}

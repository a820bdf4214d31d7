/*
 * Converts a TopUpInfoInternal into the public TopUpInfo. Payment options and autoload options are
 * each built by their own factory, and every other field is copied across as it is.
 */
package com.belsavik.justride.sdk.jobs.storedvalue

import com.belsavik.justride.sdk.internal.models.storedvalue.TopUpInfoInternal
import com.belsavik.justride.sdk.models.storedvalue.TopUpInfo

import org.json.JSONException

/**
 * Factory that will convert the internal version of top up info into a public model.
 */
internal class TopUpInfoFactory(
    private val topUpPaymentOptionsFactory: TopUpPaymentOptionsFactory,
    private val autoloadOptionsFactory: AutoloadOptionsFactory
) {
    @Throws(JSONException::class)
    fun convert(topUpInfoInternal: TopUpInfoInternal) : TopUpInfo {
        // The balance's currency code is passed along so that the payment options are built in
        // that currency. A JSONException from this step is declared and leaves convert.
        val topUpPaymentOptions = topUpPaymentOptionsFactory.createTopUpPaymentOptions(
            topUpInfoInternal.paymentOptionsInternal,
            topUpInfoInternal.currentBalance.currencyCode
        )

        val autoloadOptions = autoloadOptionsFactory.convert(
            topUpInfoInternal.primaryAutoloadConfig
        )

        // Arguments are positional and must follow the TopUpInfo constructor order. The balance,
        // limits, request id and health status are the internal values, unchanged.
        return TopUpInfo(
            topUpPaymentOptions,
            topUpInfoInternal.currentBalance,
            topUpInfoInternal.minimumTopUp,
            topUpInfoInternal.maximumTopUp,
            topUpInfoInternal.topUpRequestId,
            topUpInfoInternal.healthStatus,
            autoloadOptions
        )
    }
}

package com.belsavik.justride.sdk.jobs.purchase

import com.belsavik.justride.sdk.internal.models.abt.NewCardPaymentOptionsInternal
import com.belsavik.justride.sdk.models.purchase.SaveCardInfo

/**
 * Generates [SaveCardInfo] objects from [NewCardPaymentOptionsInternal].
 */
class SaveCardInfoFactory {
    /**
     * Converts a [NewCardPaymentOptionsInternal] to a [SaveCardInfo].
     */
    fun convert(
        newCardPaymentOptionsInternal: NewCardPaymentOptionsInternal
    ) = SaveCardInfo(
        saveCardRequestId = newCardPaymentOptionsInternal.requestId!!,
        supports3ds = newCardPaymentOptionsInternal.isSupports3ds,
        newCardPaymentOption = newCardPaymentOptionsInternal.newCardPaymentOption!!
    )
}

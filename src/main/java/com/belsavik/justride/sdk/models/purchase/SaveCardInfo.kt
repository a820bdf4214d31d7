package com.belsavik.justride.sdk.models.purchase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Information necessary for adding a new card
 *
 * @property saveCardRequestId The ID of the save card request.
 * @property supports3ds A flag indicating whether the card supports 3DS
 * @property newCardPaymentOption The payment option for the new card.
 */
@Parcelize
data class SaveCardInfo(val saveCardRequestId: String,
                        val supports3ds: Boolean,
                        val newCardPaymentOption: NewCardPaymentOption) : Parcelable

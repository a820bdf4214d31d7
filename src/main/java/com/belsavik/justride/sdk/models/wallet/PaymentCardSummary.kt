/*
 * Pairs a masked card number with a card type and parcels them as two strings, which are read back
 * in the order they are written.
 */
package com.belsavik.justride.sdk.models.wallet

import android.os.Parcel
import android.os.Parcelable

data class PaymentCardSummary(
    val maskedPan: String,
    val paymentCardType: String
): Parcelable {

    /**
     * HistoryTicket calls this through CREATOR for each list entry, so it must consume exactly the
     * two strings that writeToParcel emits.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(maskedPan)
        dest.writeString(paymentCardType)
    }

    companion object CREATOR : Parcelable.Creator<PaymentCardSummary> {
        override fun createFromParcel(parcel: Parcel): PaymentCardSummary {
            return PaymentCardSummary(parcel)
        }

        override fun newArray(size: Int): Array<PaymentCardSummary?> {
            return arrayOfNulls(size)
        }
    }
}

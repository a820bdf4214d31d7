package com.belsavik.justride.sdk.models.purchase

import android.os.Parcel
import android.os.Parcelable

/**
 * Information necessary for adding a new card
 *
 * @property saveCardRequestId The ID of the save card request.
 * @property supports3ds A flag indicating whether the card supports 3DS
 * @property newCardPaymentOption The payment option for the new card.
 */
data class SaveCardInfo(val saveCardRequestId: String,
                        val supports3ds: Boolean,
                        val newCardPaymentOption: NewCardPaymentOption) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readSerializable() as NewCardPaymentOption
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(saveCardRequestId)
        parcel.writeInt(if (supports3ds) 1 else 0)
        parcel.writeSerializable(newCardPaymentOption)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SaveCardInfo> {
        override fun createFromParcel(parcel: Parcel): SaveCardInfo = SaveCardInfo(parcel)

        override fun newArray(size: Int): Array<SaveCardInfo?> = arrayOfNulls(size)
    }
}

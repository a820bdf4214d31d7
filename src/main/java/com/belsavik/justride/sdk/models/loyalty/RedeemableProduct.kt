/*
 * Holds four required strings for one redeemable product and passes them through an Android
 * Parcel. RedeemLoyaltyTicketInfo embeds these records in its own parcel, using this class's
 * writeToParcel and CREATOR.
 */
package com.belsavik.justride.sdk.models.loyalty

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a product that can be redeemed.
 */
public data class RedeemableProduct(
    val journeyId: String,
    val productReference: String,
    val fareType: String,
    val name: String,
) : Parcelable {
    /**
     * The Creator reads these strings back by position only, so reordering, adding or removing a
     * write here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(journeyId)
        parcel.writeString(productReference)
        parcel.writeString(fareType)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    public class Creator : Parcelable.Creator<RedeemableProduct> {
        /**
         * Every field is non-null, so a null in any of the four positions throws while reading.
         */
        override fun createFromParcel(parcel: Parcel) =
            RedeemableProduct(
                journeyId = parcel.readString()!!,
                productReference = parcel.readString()!!,
                fareType = parcel.readString()!!,
                name = parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<RedeemableProduct>(size)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RedeemableProduct> = Creator()
    }
}

/*
 * Bundles the redeemable products with a request reference and passes them through an Android
 * Parcel. writeToParcel writes a product count, each product in its own format, and then the
 * reference. The Creator reads them back in that same order, so both sides must change together.
 */
package com.belsavik.justride.sdk.models.loyalty

import android.os.Parcel
import android.os.Parcelable

/**
 * Data used to redeem a loyalty ticket.
 *
 * @param redeemableProducts The products that can be redeemed.
 * @param requestReference A handle for the request.
 */
public data class RedeemLoyaltyTicketInfo(
    val redeemableProducts: List<RedeemableProduct>,
    val requestReference: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(redeemableProducts.size)
        redeemableProducts.forEach { it.writeToParcel(parcel, flags) }
        // The reference comes after all the products, so the reader consumes the counted products
        // before reading this string.
        parcel.writeString(requestReference)
    }

    override fun describeContents() = 0

    public class Creator : Parcelable.Creator<RedeemLoyaltyTicketInfo> {
        /**
         * A null where the reference is expected throws here rather than building an object with a
         * null reference.
         */
        override fun createFromParcel(parcel: Parcel) =
            RedeemLoyaltyTicketInfo(
                redeemableProducts = List(parcel.readInt()) { RedeemableProduct.CREATOR.createFromParcel(parcel) },
                requestReference = parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<RedeemLoyaltyTicketInfo>(size)
    }

    companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<RedeemLoyaltyTicketInfo> = Creator()
    }
}

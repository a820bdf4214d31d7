/*
 * Wraps one ticket identifier as a Parcelable. The Creator reads back the single string that
 * writeToParcel writes. LoyaltyCounter writes and reads these tickets one after another, so each
 * ticket must keep taking exactly one string in the parcel.
 */
package com.belsavik.justride.sdk.models.loyalty

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyContributingTicket(

        /**
         * @return the identifier of the contributing ticket.
         */
        val ticketId: String

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ticketId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyContributingTicket> = Creator()
    }

    class Creator : Parcelable.Creator<LoyaltyContributingTicket> {
        override fun createFromParcel(parcel: Parcel): LoyaltyContributingTicket {
            // The !! throws if a null string sits at this position in the parcel.
            return LoyaltyContributingTicket(
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoyaltyContributingTicket?> {
            return arrayOfNulls(size)
        }
    }
}

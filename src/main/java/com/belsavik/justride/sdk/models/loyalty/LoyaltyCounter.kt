package com.belsavik.justride.sdk.models.loyalty

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date

/**
 * Represents the state of a single LoyaltyCounter
 */
data class LoyaltyCounter(

        /**
         * @return The unique identifier of this counter.
         */
        val counterId: String,

        /**
         * @return The time the counter was created.
         */
        val createdAt: Date,

        /**
         * @return The time the counter expires.
         */
        val expiresAt: Date,

        /**
         * @return The time the counter was redeemed, or null.
         */
        val redeemedAt: Date?,

        /**
         * @return The current number of transactions that this counter has accumulated.
         */
        val currentCount: Int,

        /**
         * @return The transaction count needed to redeem a counter.
         */
        val goalCount: Int,

        /**
         * @return The current status for the counter.
         */
        val status: String,

        /**
         * @return List of tickets that counted towards the counter.
         */
        val contributingTickets: List<LoyaltyContributingTicket>,

        /**
         * @return The time the counter redemption expires, or null.
         */
        val redemptionExpiresAt: Date?,

        /**
         * @return Criteria for the counter to increment.
         */
        val counterCriteria: LoyaltyCounterCriteria

) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each write below is read back in createFromParcel in the same order. Changing the order or
     * adding a field on one side only shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(counterId)

        // Dates go through Java serialization, and the nullable ones read back as null.
        dest.writeSerializable(createdAt)
        dest.writeSerializable(expiresAt)
        dest.writeSerializable(redeemedAt)

        dest.writeInt(currentCount)
        dest.writeInt(goalCount)
        dest.writeString(status)

        // The count comes first, then each ticket inline. For example, two tickets give the int 2
        // followed by two ID strings.
        dest.writeInt(contributingTickets.size)
        for (ticket in contributingTickets) {
            ticket.writeToParcel(dest, flags)
        }

        dest.writeSerializable(redemptionExpiresAt)
        // Criteria are written last and inline, so the reader takes them last through their own
        // CREATOR.
        counterCriteria.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyCounter> = Creator()
    }

    class Creator : Parcelable.Creator<LoyaltyCounter> {
        override fun createFromParcel(parcel: Parcel): LoyaltyCounter {
            val counterId = parcel.readString()!!
            // These casts to non-null Date throw if a null was stored.
            val createdAt = parcel.readSerializable() as Date
            val expiresAt = parcel.readSerializable() as Date
            val redeemedAt = parcel.readSerializable() as Date?
            val currentCount = parcel.readInt()
            val goalCount = parcel.readInt()
            val status = parcel.readString()!!
            // The stored count sizes the list and bounds the loop. Every ticket must be consumed
            // before redemptionExpiresAt is read.
            val contributingTicketsSize = parcel.readInt()
            val contributingTicketList = ArrayList<LoyaltyContributingTicket>(contributingTicketsSize)
            for (i in 0 until contributingTicketsSize) {
                contributingTicketList.add(LoyaltyContributingTicket.CREATOR.createFromParcel(parcel))
            }
            val redemptionExpiresAt = parcel.readSerializable() as Date?
            val counterCriteria = LoyaltyCounterCriteria.CREATOR.createFromParcel(parcel)
            return LoyaltyCounter(
                    counterId = counterId,
                    createdAt = createdAt,
                    expiresAt = expiresAt,
                    redeemedAt = redeemedAt,
                    currentCount = currentCount,
                    goalCount = goalCount,
                    status = status,
                    contributingTickets = contributingTicketList,
                    redemptionExpiresAt = redemptionExpiresAt,
                    counterCriteria = counterCriteria
            )
        }

        override fun newArray(size: Int): Array<LoyaltyCounter?> = arrayOfNulls(size)
    }
}

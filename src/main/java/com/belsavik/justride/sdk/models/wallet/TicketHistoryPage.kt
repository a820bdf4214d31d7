/*
 * Holds one page of ticket history (tickets, a next cursor string, limit and total count) and lets
 * it cross Android Parcel boundaries. writeToParcel and Creator.createFromParcel must keep the
 * same field order: ticket count, each ticket, next, limit, totalCount. Any change to one side
 * must be mirrored in the other.
 */
package com.belsavik.justride.sdk.models.wallet

import android.os.Parcel
import android.os.Parcelable

data class TicketHistoryPage(
    val results: List<HistoryTicket>,
    val next: String?,
    val limit: Int,
    val totalCount: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Tickets are written as a count followed by each ticket's own parcel data
        parcel.writeInt(results.size)
        for (ticket in results) {
            ticket.writeToParcel(parcel, flags)
        }
        parcel.writeString(next)
        parcel.writeInt(limit)
        parcel.writeInt(totalCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TicketHistoryPage> {
        override fun createFromParcel(parcel: Parcel): TicketHistoryPage {
            val size = parcel.readInt()
            val results = ArrayList<HistoryTicket>(size)
            var i = 0
            // Reads exactly as many tickets as the count written first. A count of 0 leaves the
            // list empty and moves straight on to next.
            while (i != size) {
                results.add(HistoryTicket.CREATOR.createFromParcel(parcel))
                i++
            }
            // A null next written by writeString reads back as null, so a last page with no cursor
            // survives the round trip.
            val next = parcel.readString()
            val limit = parcel.readInt()
            val totalCount = parcel.readInt()
            return TicketHistoryPage(results, next, limit, totalCount)
        }

        override fun newArray(size: Int): Array<TicketHistoryPage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketHistoryPage> = Creator()
    }
}

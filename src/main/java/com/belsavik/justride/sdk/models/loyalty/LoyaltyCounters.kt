/*
 * Holds a limit, a total count and a list of loyalty counters, and moves them through an Android
 * Parcel. The Creator must read fields in the same order writeToParcel writes them: limit,
 * totalCount, the list size, then each counter in its own format.
 */
package com.belsavik.justride.sdk.models.loyalty

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents loyalty counters data.
 */
public data class LoyaltyCounters(
    val limit: Int,
    val totalCount: Int,
    val results: List<LoyaltyCounter>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(limit)
        parcel.writeInt(totalCount)
        // The size prefix tells createFromParcel how many counters to read back, so an empty list
        // writes 0 and comes back empty.
        parcel.writeInt(results.size)
        results.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    public class Creator : Parcelable.Creator<LoyaltyCounters> {
        override fun createFromParcel(parcel: Parcel) =
            LoyaltyCounters(
                limit = parcel.readInt(),
                totalCount = parcel.readInt(),
                results = List(parcel.readInt()) { LoyaltyCounter.CREATOR.createFromParcel(parcel) }
            )

        override fun newArray(size: Int) = arrayOfNulls<LoyaltyCounters>(size)
    }

    companion object {

        @JvmField
        @Suppress("unused")
        public val CREATOR: Parcelable.Creator<LoyaltyCounters> = Creator()
    }
}

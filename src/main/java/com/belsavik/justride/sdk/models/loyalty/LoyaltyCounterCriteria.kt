/*
 * Carries three groups of string identifiers as a Parcelable. writeToParcel writes the two lists
 * with Parcel's string-list encoding, then the set as a count followed by each entry, and the
 * Creator must read them back in that same order. LoyaltyCounter writes these criteria inside its
 * own parcel data, so any change to this layout shifts what it reads after this point.
 */
package com.belsavik.justride.sdk.models.loyalty

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashSet

/**
 * Holds the loyalty counter criteria.
 */
data class LoyaltyCounterCriteria(

        /**
         * @return A list of sub brand identifiers.
         */
        val subBrandIds: List<String>,

        /**
         * @return A list of zone identifiers.
         */
        val zoneIds: List<String>,

        /**
         * @return A set of product references.
         */
        val productReferences: Set<String>

) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeStringList(subBrandIds)
                dest.writeStringList(zoneIds)
                // Parcel has no writer for a set of strings, so the count goes first to tell the
                // reader how many strings follow; for example, {"A","B"} is written as 2, "A",
                // "B".
                dest.writeInt(productReferences.size)
                for (productReference in productReferences) {
                    dest.writeString(productReference)
                }
        }

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<LoyaltyCounterCriteria> = Creator()
        }

        class Creator : Parcelable.Creator<LoyaltyCounterCriteria> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): LoyaltyCounterCriteria {
                        // The !! holds for data from writeToParcel, because the list fields can
                        // never be null.
                        val subBrandIds = parcel.createStringArrayList()!!
                        val zoneIds = parcel.createStringArrayList()!!
                        val productReferenceSize = parcel.readInt()
                        // LinkedHashSet keeps the order the strings were written in, and the
                        // written set held no duplicates, so the size read back matches the size
                        // written.
                        val productReferences = LinkedHashSet<String?>(productReferenceSize)

                        // Entries are stored as read, null strings included
                        for (i in 0 until productReferenceSize) {
                                productReferences.add(parcel.readString())
                        }

                        return LoyaltyCounterCriteria(
                                subBrandIds = subBrandIds,
                                zoneIds = zoneIds,
                                productReferences = productReferences as Set<String>
                        )
                }

                override fun newArray(size: Int): Array<LoyaltyCounterCriteria?> = arrayOfNulls(size)
        }
}

/*
 * Holds a route's dashboard as an array of cards and parcels it as a whole. Elements are written
 * with writeParcelableArray, so each card carries its class name and a boarding-location card
 * comes back through its own CREATOR.
 */
package com.calvalio.droid.shared.model.cpp

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a route's dashboard(s)
 *
 * @property cards The array of dashboard cards
 *
 */
class RouteDashboard(val cards: Array<RouteDashboardCard>) : Parcelable {
    init {
        var hasBoardingLocationCard = false
        for (card in cards) {
            if(card.isBoardingLocationCard){
                hasBoardingLocationCard = true
                break
            }
        }
    }

    /**
     * Rebuilds the cards from the parcel; !! throws on a null array, and the cast fails if an
     * element isn't a RouteDashboardCard.
     */
    constructor(parcel: Parcel) : this(
        kotlin.run { parcel.readParcelableArray(RouteDashboardCard::class.java.classLoader)!!.map { it as RouteDashboardCard }.toTypedArray() }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as RouteDashboard

        // Compares cards element by element, using each card's own equals.
        if (!cards.contentEquals(other.cards)) return false

        return true
    }

    override fun hashCode(): Int {
        return cards.contentHashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(cards, flags)
    }

    companion object CREATOR : Parcelable.Creator<RouteDashboard> {
        override fun createFromParcel(parcel: Parcel): RouteDashboard {
            return RouteDashboard(parcel)
        }

        override fun newArray(size: Int): Array<RouteDashboard?> {
            return arrayOfNulls(size)
        }
    }
}

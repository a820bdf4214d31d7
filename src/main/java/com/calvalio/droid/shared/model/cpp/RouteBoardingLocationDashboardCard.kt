/*
 * Dashboard card for a route's boarding location that adds a title, a subtitle and an array of car
 * entries to the base card fields. Equality and hashing compare the cars by content. It parcels
 * itself through its own writeToParcel and CREATOR, whose field order must stay in step.
 */
package com.calvalio.droid.shared.model.cpp

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a boarding location dashboard card
 *
 * @property title The title of the boarding location dashboard card.
 * @property subtitle The subtitle of the boarding location dashboard card.
 * @property cars An array of BoardingLocationCar objects
 *
 */
class RouteBoardingLocationDashboardCard(
    override val type: Int,
    val title: SmartString,
    val subtitle: SmartString,
    override val backgroundColor: Colors,
    override val accessibilityLabel: SmartString,
    val cars: Array<BoardingLocationCar>,
    override val tapAction: UserAction?,
) : RouteDashboardCard(type, backgroundColor, accessibilityLabel, tapAction) {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        // The base check compares type, colour, label and tap action, which the lines below
        // compare again.
        if (!super.equals(other)) return false

        other as RouteBoardingLocationDashboardCard

        if (type != other.type) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (backgroundColor != other.backgroundColor) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        // Arrays use identity for ==, so a content comparison is needed for two cards with equal
        // cars to match.
        if (!cars.contentEquals(other.cars)) return false
        if (tapAction != other.tapAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + type
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + accessibilityLabel.hashCode()
        // Content hash keeps hashCode consistent with the contentEquals check in equals.
        result = 31 * result + cars.contentHashCode()
        result = 31 * result + (tapAction?.hashCode() ?: 0)
        return result
    }

    /**
     * Field order here must match createFromParcel exactly; unlike the base class, title and
     * subtitle come between type and colour.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeParcelable(title, flags)
        dest.writeParcelable(subtitle, flags)
        dest.writeSerializable(backgroundColor)
        dest.writeParcelable(accessibilityLabel, flags)
        // Cars are written as a count followed by each car's fields inline, with no class name, so
        // they are read back only as BoardingLocationCar.
        dest.writeInt(cars.size)
        for (car in cars) car.writeToParcel(dest, flags)
        dest.writeParcelable(tapAction, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RouteBoardingLocationDashboardCard> = object : Parcelable.Creator<RouteBoardingLocationDashboardCard> {
            override fun createFromParcel(parcel: Parcel): RouteBoardingLocationDashboardCard {
                // Reads in write order; the three !! reads throw if title, subtitle or label were
                // written as null, while tapAction may be null, and the count read first sizes the
                // cars array before each slot consumes one car.
                val routeBoardingLocationDashboardCard = RouteBoardingLocationDashboardCard(
                    parcel.readInt(),
                    parcel.readParcelable(RouteBoardingLocationDashboardCard::class.java.classLoader)!!,
                    parcel.readParcelable(RouteBoardingLocationDashboardCard::class.java.classLoader)!!,
                    parcel.readSerializable() as Colors,
                    parcel.readParcelable(RouteBoardingLocationDashboardCard::class.java.classLoader)!!,
                    Array(parcel.readInt()) { i -> BoardingLocationCar.CREATOR.createFromParcel(parcel) },
                    parcel.readParcelable(RouteBoardingLocationDashboardCard::class.java.classLoader),
                )
                return routeBoardingLocationDashboardCard
            }

            override fun newArray(size: Int): Array<RouteBoardingLocationDashboardCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}

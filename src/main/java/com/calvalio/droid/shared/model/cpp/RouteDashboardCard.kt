package com.calvalio.droid.shared.model.cpp

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a route dashboard card
 *
 * @property type The type of the dashboard card.
 * @property backgroundColor The background color of the dashboard card
 * @property accessibilityLabel The accessibility label of the dashboard card.
 * @property tapAction The action to be triggered when the user interacts with the dashboard card
 */
open class RouteDashboardCard(
    open val type: Int,
    open val backgroundColor: Colors,
    open val accessibilityLabel: SmartString,
    open val tapAction: UserAction?
) : Parcelable {
    /**
     * True for instances of RouteBoardingLocationDashboardCard; a subclass may decide otherwise.
     */
    open val isBoardingLocationCard: Boolean
        get() = this is RouteBoardingLocationDashboardCard

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match means a subclass instance never equals a base card with the same
        // fields.
        if (other?.javaClass != javaClass) return false

        other as RouteDashboardCard

        if (type != other.type) return false
        if (backgroundColor != other.backgroundColor) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        if (tapAction != other.tapAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + accessibilityLabel.hashCode()
        result = 31 * result + (tapAction?.hashCode() ?: 0)
        return result
    }

    /**
     * The read order in CREATOR must match this write order. Subclasses override this method to
     * write their own field layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        // Colors goes through Serializable here, and the reader casts it back.
        dest.writeSerializable(backgroundColor)
        dest.writeParcelable(accessibilityLabel, flags)
        // tapAction may be null, and the reader accepts null for it.
        dest.writeParcelable(tapAction, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RouteDashboardCard> = object : Parcelable.Creator<RouteDashboardCard> {
            override fun createFromParcel(parcel: Parcel): RouteDashboardCard {
                return RouteDashboardCard(
                    parcel.readInt(),
                    parcel.readSerializable() as Colors,
                    parcel.readParcelable(RouteDashboardCard::class.java.classLoader)!!,
                    parcel.readParcelable(RouteDashboardCard::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<RouteDashboardCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}

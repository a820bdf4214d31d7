/*
 * Holds a route dashboard card with an image, title, subtitle and colours, and lets it cross
 * process or component boundaries through Parcelable. writeToParcel writes each field, and CREATOR
 * rebuilds the card by reading the fields back in the same order. isBoardingLocationCard is
 * computed from the subtitle and is never stored.
 */
package com.calvalio.droid.shared.model.cpp

import android.os.Parcel
import android.os.Parcelable

data class RouteImageTextDashboardCard(
    override val type: Int,
    val image: ImageViewModel,
    val title: SmartString,
    val subtitle: SmartString,
    val foregroundColor: Colors,
    override val backgroundColor: Colors,
    override val accessibilityLabel: SmartString,
    override val tapAction: UserAction?,
) : RouteDashboardCard(type, backgroundColor, accessibilityLabel, tapAction),
    Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel, because Parcel keeps no field
     * names; reordering only one side corrupts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeSerializable(image)
        dest.writeParcelable(title, flags)
        dest.writeParcelable(subtitle, flags)
        dest.writeSerializable(foregroundColor)
        dest.writeSerializable(backgroundColor)
        dest.writeParcelable(accessibilityLabel, flags)
        // tapAction is the only nullable field, so it is the only parcelable read back without a
        // non-null assertion.
        dest.writeParcelable(tapAction, flags)
    }

    /**
     * True when the subtitle is not empty; the value is recomputed on each access and is not
     * written to the parcel.
     */
    override val isBoardingLocationCard: Boolean get() = subtitle.isNotEmpty()

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android's Parcelable
        // machinery looks for it.
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<RouteImageTextDashboardCard> =
            object : Parcelable.Creator<RouteImageTextDashboardCard> {
                // The !! on title, subtitle and accessibilityLabel throws if the parcel holds null
                // for any of them.
                override fun createFromParcel(src: Parcel) =
                    RouteImageTextDashboardCard(
                        type = src.readInt(),
                        image = src.readSerializable() as ImageViewModel,
                        title = src.readParcelable(RouteImageTextDashboardCard::class.java.classLoader)!!,
                        subtitle = src.readParcelable(RouteImageTextDashboardCard::class.java.classLoader)!!,
                        foregroundColor = src.readSerializable() as Colors,
                        backgroundColor = src.readSerializable() as Colors,
                        accessibilityLabel = src.readParcelable(RouteImageTextDashboardCard::class.java.classLoader)!!,
                        tapAction = src.readParcelable(RouteImageTextDashboardCard::class.java.classLoader),
                    )

                override fun newArray(size: Int) = arrayOfNulls<RouteImageTextDashboardCard?>(size)
            }
    }
}

/*
 * Carries a title and an array of route dashboards through a Parcel. writeToParcel writes the
 * title and then the array, and the Parcel constructor must read them back in that same order.
 * CREATOR rebuilds instances and arrays of instances from a Parcel.
 */
package com.calvalio.droid.shared.model.cpp.debug_ui_components

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.calvalio.droid.shared.model.cpp.RouteDashboard

class DebugUIRouteDashboardItem @Keep constructor(val title: String, val routeDashboards: Array<RouteDashboard?>) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeParcelableArray(routeDashboards, flags)
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. The !! throws if the title or the
     * array is absent, and the cast fails on any element that is not a RouteDashboard.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelableArray(RouteDashboard::class.java.classLoader)!!
                .map { it as RouteDashboard? }.toTypedArray()
    )


    companion object CREATOR : Parcelable.Creator<DebugUIRouteDashboardItem?> {
        override fun createFromParcel(parcel: Parcel): DebugUIRouteDashboardItem {
            return DebugUIRouteDashboardItem(parcel)
        }


        override fun newArray(size: Int): kotlin.Array<DebugUIRouteDashboardItem?> {
            return arrayOfNulls(size)
        }
    }
}

package com.calvalio.droid.shared.model.cpp

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * An action the user performed on an engine-made element: the engine's identifier of the action and its parameters
 * (a JSON string, empty when there are none). It is handed back to the engine as is; the engine's models write it into
 * parcels as a Parcelable.
 */
data class UserAction(@JvmField val identifier: String, @JvmField val parameters: String) : Serializable, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(parameters)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserAction> = object : Parcelable.Creator<UserAction> {
            override fun createFromParcel(parcel: Parcel): UserAction = UserAction(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<UserAction?> = arrayOfNulls(size)
        }
    }
}

package com.belsavik.justride.sdk.models.profile

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class that defines a user's profile containing basic customer information.
 *
 * @param firstName First name of the user.
 * @param lastName Last name of the user.
 * @param phoneNumber Phone number of the user.
 */
public data class UserProfile(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?
): Parcelable {
    /**
     * Nulls are written as they are and readString returns them as null, so all three fields
     * round-trip even when absent.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents() = 0

    public class Creator : Parcelable.Creator<UserProfile> {
        /**
         * Reads follow the write order: firstName, lastName, phoneNumber.
         */
        override fun createFromParcel(parcel: Parcel) =
            UserProfile(
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                phoneNumber = parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<UserProfile>(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field that Android can find.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<UserProfile> = Creator()
    }
}

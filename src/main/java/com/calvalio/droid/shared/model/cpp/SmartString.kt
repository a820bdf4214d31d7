package com.calvalio.droid.shared.model.cpp

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A text from the engine in its markup (tags such as `<strong>…</strong>` or `<realtime-symbol|…>`), read by the UI's
 * formatters. The engine's models write it into parcels as a Parcelable.
 */
data class SmartString(val value: String) : Serializable, Parcelable {
    fun isEmpty(): Boolean = value.isEmpty()

    fun isNotEmpty(): Boolean = value.isNotEmpty()

    override fun toString(): String = value

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SmartString> = object : Parcelable.Creator<SmartString> {
            override fun createFromParcel(parcel: Parcel): SmartString = SmartString(parcel.readString()!!)

            override fun newArray(size: Int): Array<SmartString?> = arrayOfNulls(size)
        }
    }
}

fun SmartString?.isNullOrEmpty(): Boolean = this == null || value.isEmpty()

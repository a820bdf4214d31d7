package com.belsavik.justride.sdk.models.storedvalue

import android.os.Parcel
import android.os.Parcelable

/**
 * AutoloadOptions describes the limits and increments available for configuring autoload.
 *
 * @property minimumThreshold The minimum threshold
 * @property maximumThreshold The maximum threshold
 * @property minimumAmount The minimum autoload amount
 * @property maximumAmount The maximum autoload amount
 * @property amountIncrements The possible increments from the minimum to maximum amount
 * @property thresholdIncrements The possible increments from the minimum to maximum threshold
 * @property autoloadIncrements The possible autoload amounts; defaults to [amountIncrements]
 */
data class AutoloadOptions(val minimumThreshold: Long,
                           val maximumThreshold: Long,
                           val minimumAmount: Long,
                           val maximumAmount: Long,
                           val amountIncrements: List<Long>,
                           val thresholdIncrements: List<Long>,
                           val autoloadIncrements: List<Long> = amountIncrements) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLongList(),
        parcel.readLongList(),
        parcel.readLongList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(minimumThreshold)
        parcel.writeLong(maximumThreshold)
        parcel.writeLong(minimumAmount)
        parcel.writeLong(maximumAmount)
        parcel.writeLongArray(amountIncrements.toLongArray())
        parcel.writeLongArray(thresholdIncrements.toLongArray())
        parcel.writeLongArray(autoloadIncrements.toLongArray())
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AutoloadOptions> {
        private fun Parcel.readLongList(): List<Long> = createLongArray()?.toList() ?: emptyList()

        override fun createFromParcel(parcel: Parcel): AutoloadOptions = AutoloadOptions(parcel)

        override fun newArray(size: Int): Array<AutoloadOptions?> = arrayOfNulls(size)
    }
}

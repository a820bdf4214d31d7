package com.calvalio.droid.shared.model.cpp

import android.os.Parcel
import android.os.Parcelable

/**
 * One car of a train in the boarding-location row: its image, the small images attached to it
 * (bike, wheelchair...) and the indicator drawn under the car to board, when there is one.
 */
class BoardingLocationCar(
    val mainImage: ImageViewModel,
    val imageAttachments: Array<ImageViewModel>,
    val indicator: ImageViewModel?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** The images are written as serializables, the attachments as a count followed by each one. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(mainImage)
        dest.writeInt(imageAttachments.size)
        for (image in imageAttachments) dest.writeSerializable(image)
        dest.writeSerializable(indicator)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoardingLocationCar> = object : Parcelable.Creator<BoardingLocationCar> {
            override fun createFromParcel(parcel: Parcel): BoardingLocationCar {
                val mainImage = parcel.readSerializable() as ImageViewModel
                val attachments = Array(parcel.readInt()) { parcel.readSerializable() as ImageViewModel }
                return BoardingLocationCar(mainImage, attachments, parcel.readSerializable() as ImageViewModel?)
            }

            override fun newArray(size: Int): Array<BoardingLocationCar?> = arrayOfNulls(size)
        }
    }
}

package com.belsavik.justride.sdk.models.abt

import android.os.Parcel
import android.os.Parcelable
import com.belsavik.justride.sdk.models.purchase.NewCardPaymentOption

/**
 * Holds information needed for completing the transaction verification in order to associate an
 * EMV card to an ABT.
 */
data class AssociateEMVCardPaymentOptions @JvmOverloads constructor(
        
        /**
         * Indicates if 3DS is supported when completing transaction verification.
         *
         * @return true if 3DS is supported, otherwise false
         */
        val supports3ds: Boolean,

        /**
         * @return an option for adding a new card, or null
         */
        val newCardPaymentOption: NewCardPaymentOption?

) : Parcelable {
        
        override fun describeContents(): Int = 0

        /**
         * The flag is written before the option, and createFromParcel reads them in that same
         * order, so both sides must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                // The boolean is stored as an int, 1 or 0. The reader treats any non-zero value as
                // true.
                dest.writeInt(if (supports3ds) 1 else 0)
                // A null option is written as a null serializable and reads back as null, so the
                // nullable field round-trips.
                dest.writeSerializable(newCardPaymentOption)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AssociateEMVCardPaymentOptions> = Creator()
        }

        class Creator : Parcelable.Creator<AssociateEMVCardPaymentOptions>{
                override fun createFromParcel(parcel: Parcel): AssociateEMVCardPaymentOptions {
                        return AssociateEMVCardPaymentOptions(
                                parcel.readInt() != 0,
                                parcel.readSerializable() as NewCardPaymentOption?
                        )
                }

                override fun newArray(size: Int): Array<AssociateEMVCardPaymentOptions?> {
                        return arrayOfNulls(size)
                }
        }
}

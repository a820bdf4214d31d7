package com.belsavik.justride.sdk.models.abt

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds information required to associate an EMV card to an ABT.
 */
data class AssociateEMVCardInfo @JvmOverloads constructor(

        /**
         * @return an ID corresponding to the request to associate an EMV card to an ABT.
         */
        val associateEMVCardRequestId: String,

        /**
         * Holds configuration information needed for verifying the payment for associating an EMV
         * card to an ABT.
         *
         * @return the options to be used when verifying transactions for EMV card associations
         */
        val paymentOptions: AssociateEMVCardPaymentOptions

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order must match createFromParcel: the request ID string first, then the payment
     * options written inline with no class name before them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(associateEMVCardRequestId)
        paymentOptions.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssociateEMVCardInfo> = Creator()
    }

    class Creator : Parcelable.Creator<AssociateEMVCardInfo>{
        /**
         * readString()!! throws if a null string was stored. The options are read through their
         * own CREATOR because no type marker precedes them.
         */
        override fun createFromParcel(parcel: Parcel) = AssociateEMVCardInfo(
                parcel.readString()!!,
                AssociateEMVCardPaymentOptions.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<AssociateEMVCardInfo?> = arrayOfNulls(size)
    }

}

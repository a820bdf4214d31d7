/*
 * Flattens one past ticket record into an Android Parcel and rebuilds it from one. writeToParcel
 * writes every field in declaration order, and the Parcel constructor reads them back in that same
 * order, so the two must change together. Nullable integers carry a presence flag, timestamps and
 * the price use Java serialization, and card summaries use PaymentCardSummary's own format.
 */
package com.belsavik.justride.sdk.models.wallet

import android.os.Parcel
import android.os.Parcelable
import com.belsavik.justride.sdk.models.ticket.Price
import java.time.Instant

data class HistoryTicket(
    val accountId: String,
    val destinationId: String?,
    val destinationName: String?,
    val fareType: String,
    val fulfilmentType: String,
    val groupId: String?,
    val issuedAt: Instant,
    val maxUses: Int?,
    val mustExpireBefore: Instant,
    val mustStartAfter: Instant,
    val originId: String?,
    val originName: String?,
    val partner: String?,
    val price: Price,
    val productName: String,
    val productReference: String,
    val purchaseId: String,
    val remainingUses: Int?,
    val state: String,
    val ticketId: String,
    val usesSoFar: Int,
    val paymentCardInfo: List<PaymentCardSummary>
): Parcelable {

    /**
     * Each read must match writeToParcel step for step, because a mismatch shifts every later
     * read. The !! calls throw if a non-null field arrives as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readSerializable() as Instant,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as Instant,
        parcel.readSerializable() as Instant,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Price,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        // Card summaries are stored as a count followed by each summary's fields, without per-item markers
        List(parcel.readInt()) { PaymentCardSummary.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountId)
        dest.writeString(destinationId)
        dest.writeString(destinationName)
        dest.writeString(fareType)
        dest.writeString(fulfilmentType)
        dest.writeString(groupId)
        // The Instant goes through Java serialization, which the constructor reverses with
        // readSerializable and a cast.
        dest.writeSerializable(issuedAt)
        // A null count is written as a single 0, and a value such as 5 is written as 1 then 5, so
        // the reader can tell null apart from zero.
        if (maxUses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxUses)
        }
        dest.writeSerializable(mustExpireBefore)
        dest.writeSerializable(mustStartAfter)
        dest.writeString(originId)
        dest.writeString(originName)
        dest.writeString(partner)
        dest.writeSerializable(price)
        dest.writeString(productName)
        dest.writeString(productReference)
        dest.writeString(purchaseId)
        // This uses the same flag scheme as maxUses and is read back at the matching position.
        if (remainingUses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(remainingUses)
        }
        dest.writeString(state)
        dest.writeString(ticketId)
        dest.writeInt(usesSoFar)
        // The size is written first so the constructor's List call knows how many summaries to
        // read. An empty list writes just 0.
        dest.writeInt(paymentCardInfo.size)
        for (summary in paymentCardInfo) {
            summary.writeToParcel(dest, flags)
        }
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<HistoryTicket> {
        override fun createFromParcel(parcel: Parcel): HistoryTicket {
            return HistoryTicket(parcel)
        }

        override fun newArray(size: Int): Array<HistoryTicket?> {
            return arrayOfNulls(size)
        }
    }
}

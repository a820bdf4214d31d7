/*
 * Holds one instruction row: an image, a title, a subtitle and an optional associated item id.
 * Equality, hashing and the text form are written by hand and cover these four values.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

public data class TripDetailsInstructionCardItem(
    val image: ImageViewModel,
    val title: Label,
    val subtitle: Label,
    val associatedItemId: Long?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TripDetailsInstructionCardItem
        if (image != other.image) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (associatedItemId != other.associatedItemId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 17
        result = result * 31 + image.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + subtitle.hashCode()
        // A null id adds 0. For a non-null Long, the hash XORs its high and low 32 bits, so id 5
        // adds 5.
        result = result * 31 + (associatedItemId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TripDetailsInstructionCardItem {image=$image,title=$title,subtitle=$subtitle," +
            "associatedItemId=$associatedItemId}"
    }
}

/*
 * Represents a list item that holds an ordered list of instruction rows and an optional seek
 * index. The item type, background colour and id are passed on to TripDetailsListItem. Equality
 * and hashing cover all five properties in the same order, so equal cards always hash alike.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

import java.util.ArrayList

public data class TripDetailsInstructionsCard(
    override val itemType: TripDetailsListItemType,
    override val backgroundColor: Colors?,
    override val itemId: Long,
    val instructions: ArrayList<TripDetailsInstructionCardItem>,
    val seekItemIndex: Int?
) : TripDetailsListItem(itemType, backgroundColor, itemId) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TripDetailsInstructionsCard
        if (itemType != other.itemType) return false
        if (backgroundColor != other.backgroundColor) return false
        if (itemId != other.itemId) return false
        // The lists are compared element by element and in order, using each row's own equals.
        if (instructions != other.instructions) return false
        if (seekItemIndex != other.seekItemIndex) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 17
        result = result * 31 + itemType.hashCode()
        result = result * 31 + (backgroundColor?.hashCode() ?: 0)
        result = result * 31 + itemId.hashCode()
        result = result * 31 + instructions.hashCode()
        // A null seekItemIndex adds 0, the same as index 0. Such cards differ under equals but
        // collide in the hash.
        result = result * 31 + (seekItemIndex?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TripDetailsInstructionsCard {itemType=$itemType,backgroundColor=$backgroundColor," +
            "itemId=$itemId,instructions=$instructions,seekItemIndex=$seekItemIndex}"
    }
}

/*
 * Describes one path item with a summary, an ordered segment list, an optional arrow image and an
 * optional expand action; the item type, background color and id are passed to the
 * TripDetailsListItem constructor. Equality, hashing and the text form each cover all seven
 * properties in the same order, so changing any one property changes the item's identity.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction
import java.util.ArrayList

data class TripDetailsPath(
    override val itemType: TripDetailsListItemType,
    override val backgroundColor: Colors?,
    override val itemId: Long,
    val pathSummary: TripDetailsPathSummary,
    val segments: ArrayList<TripDetailsPathSegment>,
    val arrowImage: ImageViewModel?,
    val expandAction: UserAction?
) : TripDetailsListItem(itemType, backgroundColor, itemId) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class must match exactly, so this never equals another TripDetailsListItem
        // type, even when the shared fields agree.
        if (javaClass != other?.javaClass) return false
        other as TripDetailsPath
        if (itemType != other.itemType) return false
        if (backgroundColor != other.backgroundColor) return false
        if (itemId != other.itemId) return false
        if (pathSummary != other.pathSummary) return false
        if (segments != other.segments) return false
        if (arrowImage != other.arrowImage) return false
        if (expandAction != other.expandAction) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + itemType.hashCode()
        // A null optional property adds 0, so a missing background color counts the same as one
        // whose hash is 0.
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + itemId.hashCode()
        result = 31 * result + pathSummary.hashCode()
        result = 31 * result + segments.hashCode()
        result = 31 * result + (arrowImage?.hashCode() ?: 0)
        result = 31 * result + (expandAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TripDetailsPath {itemType=$itemType,backgroundColor=$backgroundColor,itemId=$itemId" +
            ",pathSummary=$pathSummary,segments=$segments,arrowImage=$arrowImage" +
            ",expandAction=$expandAction}"
    }
}

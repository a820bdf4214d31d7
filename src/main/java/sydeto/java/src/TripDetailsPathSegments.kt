/*
 * Models a trip-details list row that bundles path segments with cell info, an optional arrow
 * image and an optional expand action. The six shared row properties are declared as overrides of
 * TripDetailsListItem and also passed to its constructor, so they must be open there. Equality,
 * hashing and text output are spelled out over all ten properties in declaration order, and a new
 * property must be added to each.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

import java.util.ArrayList

data class TripDetailsPathSegments (
    override val itemType: TripDetailsListItemType,
    override val backgroundColor: Colors?,
    override val ambientColors: ArrayList<Colors>,
    override val itemId: Long,
    override val collapsibleGroupId: Long?,
    override val collapsibleGroupCollapsed: Boolean,
    val pathCellInfo: TripDetailsPathCellInfo,
    val arrowImage: ImageViewModel?,
    val expandAction: UserAction?,
    val segments: ArrayList<TripDetailsPathSegment>
): TripDetailsListItem(
    itemType,
    backgroundColor,
    ambientColors,
    itemId,
    collapsibleGroupId,
    collapsibleGroupCollapsed
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class match keeps this row from ever equalling another TripDetailsListItem
        // kind, such as TripDetailsRideshareSelectionLeg, even when every shared property matches.
        if (javaClass != other?.javaClass) return false
        other as TripDetailsPathSegments
        if (itemType != other.itemType) return false
        if (backgroundColor != other.backgroundColor) return false
        if (ambientColors != other.ambientColors) return false
        if (itemId != other.itemId) return false
        if (collapsibleGroupId != other.collapsibleGroupId) return false
        if (collapsibleGroupCollapsed != other.collapsibleGroupCollapsed) return false
        if (pathCellInfo != other.pathCellInfo) return false
        if (arrowImage != other.arrowImage) return false
        if (expandAction != other.expandAction) return false
        if (segments != other.segments) return false
        return true
    }

    // Seeded with 17, unlike the default data class hash
    override fun hashCode(): Int {
        var result = 17
        result = result * 31 + itemType.hashCode()
        result = result * 31 + (backgroundColor?.hashCode() ?: 0)
        result = result * 31 + ambientColors.hashCode()
        // Long hashing folds the high 32 bits into the low ones: itemId 5 contributes 5, while
        // 2^32 + 5 gives (2^32 + 5) xor 1, truncated to 4.
        result = result * 31 + itemId.hashCode()
        result = result * 31 + (collapsibleGroupId?.hashCode() ?: 0)
        // Boolean hashes to 1231 for true and 1237 for false, so toggling
        // collapsibleGroupCollapsed changes the row's hash as well as its equality.
        result = result * 31 + collapsibleGroupCollapsed.hashCode()
        result = result * 31 + pathCellInfo.hashCode()
        result = result * 31 + (arrowImage?.hashCode() ?: 0)
        result = result * 31 + (expandAction?.hashCode() ?: 0)
        // segments is hashed by its contents, so changing the list while the row sits in a
        // hash-based collection leaves it filed under a stale hash.
        result = result * 31 + segments.hashCode()
        return result
    }

    override fun toString(): String {
        return "TripDetailsPathSegments {itemType=$itemType,backgroundColor=$backgroundColor" +
            ",ambientColors=$ambientColors,itemId=$itemId,collapsibleGroupId=$collapsibleGroupId" +
            ",collapsibleGroupCollapsed=$collapsibleGroupCollapsed,pathCellInfo=$pathCellInfo" +
            ",arrowImage=$arrowImage,expandAction=$expandAction,segments=$segments}"
    }
}

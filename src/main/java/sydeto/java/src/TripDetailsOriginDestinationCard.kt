/*
 * Holds the display data for one origin or destination row in the trip details list, pairing the
 * shared list-item fields passed to TripDetailsListItem with an image, a title, an optional
 * subtitle and a time. Equality, hashing and the string form are written out by hand over all ten
 * constructor fields in the same order, so any new field must go into all three to keep equal
 * cards hashing alike.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString

import java.util.ArrayList

data class TripDetailsOriginDestinationCard(
    override val itemType: TripDetailsListItemType,
    override val backgroundColor: Colors?,
    override val ambientColors: ArrayList<Colors>,
    override val itemId: Long,
    override val collapsibleGroupId: Long?,
    override val collapsibleGroupCollapsed: Boolean,
    val image: ImageViewModel,
    val title: Label,
    val subtitle: Label?,
    val time: SmartString,
) : TripDetailsListItem(
    itemType, backgroundColor, ambientColors, itemId, collapsibleGroupId, collapsibleGroupCollapsed
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class; when other is null its javaClass is null too, so
        // the check fails and returns false before the cast below.
        if (TripDetailsOriginDestinationCard::class.java != other?.javaClass) return false
        other as TripDetailsOriginDestinationCard
        if (itemType != other.itemType) return false
        if (backgroundColor != other.backgroundColor) return false
        // ArrayList equality compares element by element in order, so the same colors in a
        // different order make two cards unequal.
        if (ambientColors != other.ambientColors) return false
        if (itemId != other.itemId) return false
        if (collapsibleGroupId != other.collapsibleGroupId) return false
        if (collapsibleGroupCollapsed != other.collapsibleGroupCollapsed) return false
        if (image != other.image) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (time != other.time) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts at 17 and folds in each field as 31 times the running result plus that field's
        // hash, wrapping silently on Int overflow; a null field adds 0, so a null backgroundColor
        // leaves just 31 times the result.
        var result = 17
        result = 31 * result + itemType.hashCode()
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + ambientColors.hashCode()
        // Long.hashCode mixes the high and low 32 bits of itemId, and the Boolean below hashes to
        // 1231 for true and 1237 for false.
        result = 31 * result + itemId.hashCode()
        result = 31 * result + (collapsibleGroupId?.hashCode() ?: 0)
        result = 31 * result + collapsibleGroupCollapsed.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String =
        "TripDetailsOriginDestinationCard {itemType=" + itemType + ",backgroundColor=" + backgroundColor +
            ",ambientColors=" + ambientColors + ",itemId=" + itemId + ",collapsibleGroupId=" + collapsibleGroupId +
            ",collapsibleGroupCollapsed=" + collapsibleGroupCollapsed + ",image=" + image + ",title=" + title +
            ",subtitle=" + subtitle + ",time=" + time + "}"
}

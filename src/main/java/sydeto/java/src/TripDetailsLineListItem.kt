/*
 * List row for a trip-details screen that adds a TripDetailsLine to the base item's type, colours
 * and id, with equality, hashing and text built over all five values.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

import java.util.ArrayList

open class TripDetailsLineListItem(
    override val itemType: TripDetailsListItemType,
    override val backgroundColor: Colors?,
    override val ambientColors: ArrayList<Colors>,
    override val itemId: Long,
    open val routePath: TripDetailsLine
) : TripDetailsListItem(itemType, backgroundColor, ambientColors, itemId) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // The runtime classes must match exactly, so a subclass instance never equals a plain
        // TripDetailsLineListItem.
        if (obj == null || javaClass != obj.javaClass) return false
        val other = obj as TripDetailsLineListItem
        if (itemType != other.itemType) return false
        if (backgroundColor != other.backgroundColor) return false
        // ArrayList equality compares the elements pairwise, in order.
        if (ambientColors != other.ambientColors) return false
        if (itemId != other.itemId) return false
        if (routePath != other.routePath) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash covers the same five values as equals, which keeps it consistent with equals.
        var __result = 17
        __result = 31 * __result + itemType.hashCode()
        // A null backgroundColor hashes to 0 through Kotlin's hashCode extension on nullable
        // values.
        __result = 31 * __result + backgroundColor.hashCode()
        __result = 31 * __result + ambientColors.hashCode()
        __result = 31 * __result + itemId.hashCode()
        __result = 31 * __result + routePath.hashCode()
        return __result
    }

    override fun toString(): String {
        return "TripDetailsLineListItem {itemType=" + itemType + ",backgroundColor=" + backgroundColor + ",ambientColors=" + ambientColors + ",itemId=" + itemId + ",routePath=" + routePath + "}"
    }
}

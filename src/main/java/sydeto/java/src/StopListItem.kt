/*
 * Holds the fixed values for one item of an itinerary list. Eleven overriding properties are
 * passed up to the ItineraryListItem constructor, and eight more are kept only here. Equality,
 * hashing and the string form are written out by hand over all nineteen properties, in constructor
 * order. Two items count as equal only when every property matches, and the hash uses the same
 * properties, so equal items always hash alike.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * Because equals, hashCode and toString are written in the body, Kotlin does not generate them for
 * this data class. copy and the componentN functions are still generated. A new property must be
 * added by hand to all three methods, or equality and hashing will ignore it.
 */
data class StopListItem(
    override val itemId: Long,
    override val itemType: ItineraryItemType,
    override val routePathType: RoutePathType,
    override val inactiveRoutePathColor: Colors?,
    override val routePathStartColor: Colors,
    override val backgroundColor: Colors,
    override val selectedColor: Colors?,
    override val separatorColor: Colors?,
    override val stopImage: CompositeImage,
    override val tapAction: UserAction?,
    override val accessibility: Accessibility?,
    val stopNameLabel: SmartString,
    val etaLabel: SmartString?,
    val relativePositionLabel: SmartString?,
    val stopAlertLabel: SmartString?,
    val connectingLines: ConnectingLines?,
    val extraPadding: Int,
    val unhighlightedPathColor: Colors?,
    val itineraryServiceLevel: ItineraryItemServiceAlertLevel
) : ItineraryListItem(
    itemId,
    itemType,
    routePathType,
    inactiveRoutePathColor,
    routePathStartColor,
    backgroundColor,
    selectedColor,
    separatorColor,
    stopImage,
    tapAction,
    accessibility
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so null and every other ItineraryListItem kind give
        // false.
        if (StopListItem::class.java != other?.javaClass) return false
        // The cast cannot fail here, since the class check above already passed, and it
        // smart-casts other for the field checks below.
        other as StopListItem
        if (itemId != other.itemId) return false
        if (itemType != other.itemType) return false
        if (routePathType != other.routePathType) return false
        if (inactiveRoutePathColor != other.inactiveRoutePathColor) return false
        if (routePathStartColor != other.routePathStartColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (selectedColor != other.selectedColor) return false
        if (separatorColor != other.separatorColor) return false
        if (stopImage != other.stopImage) return false
        if (tapAction != other.tapAction) return false
        if (accessibility != other.accessibility) return false
        if (stopNameLabel != other.stopNameLabel) return false
        if (etaLabel != other.etaLabel) return false
        if (relativePositionLabel != other.relativePositionLabel) return false
        if (stopAlertLabel != other.stopAlertLabel) return false
        if (connectingLines != other.connectingLines) return false
        // extraPadding is a plain Int, so this compares values, not objects.
        if (extraPadding != other.extraPadding) return false
        if (unhighlightedPathColor != other.unhighlightedPathColor) return false
        return itineraryServiceLevel == other.itineraryServiceLevel
    }

    // Hash seeded with 17, each field folded in with factor 31
    override fun hashCode(): Int {
        // Null properties add 0. Int overflow wraps silently, which does not matter for a hash.
        // Example: with itemId 5, this first step gives 31 * 17 + 5 = 532, because the hash of a
        // Long that fits in 32 bits is its own value.
        var result = 17
        result = 31 * result + itemId.hashCode()
        result = 31 * result + itemType.hashCode()
        result = 31 * result + routePathType.hashCode()
        result = 31 * result + (inactiveRoutePathColor?.hashCode() ?: 0)
        result = 31 * result + routePathStartColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + (selectedColor?.hashCode() ?: 0)
        result = 31 * result + (separatorColor?.hashCode() ?: 0)
        result = 31 * result + stopImage.hashCode()
        result = 31 * result + (tapAction?.hashCode() ?: 0)
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + stopNameLabel.hashCode()
        result = 31 * result + (etaLabel?.hashCode() ?: 0)
        result = 31 * result + (relativePositionLabel?.hashCode() ?: 0)
        result = 31 * result + (stopAlertLabel?.hashCode() ?: 0)
        result = 31 * result + (connectingLines?.hashCode() ?: 0)
        // The Int padding value is folded in directly as its own hash.
        result = 31 * result + extraPadding
        result = 31 * result + (unhighlightedPathColor?.hashCode() ?: 0)
        result = 31 * result + itineraryServiceLevel.hashCode()
        return result
    }

    /**
     * Commas have no spaces after them. Nested values appear through their own toString, and null
     * properties print as "null".
     */
    override fun toString(): String {
        return "StopListItem {itemId=$itemId,itemType=$itemType,routePathType=$routePathType" +
            ",inactiveRoutePathColor=$inactiveRoutePathColor,routePathStartColor=$routePathStartColor" +
            ",backgroundColor=$backgroundColor,selectedColor=$selectedColor,separatorColor=$separatorColor" +
            ",stopImage=$stopImage,tapAction=$tapAction,accessibility=$accessibility" +
            ",stopNameLabel=$stopNameLabel,etaLabel=$etaLabel" +
            ",relativePositionLabel=$relativePositionLabel,stopAlertLabel=$stopAlertLabel" +
            ",connectingLines=$connectingLines,extraPadding=$extraPadding" +
            ",unhighlightedPathColor=$unhighlightedPathColor,itineraryServiceLevel=$itineraryServiceLevel}"
    }
}

/*
 * Describes one bikeshare origin leg as an item in the trip-details list, carrying its path
 * styling, service name, headsign, time and optional fare and unlock buttons. The six overridden
 * properties go up to TripDetailsListItem, and the other twelve are specific to this leg. hashCode
 * and toString are written out by hand rather than generated, and both visit all 18 constructor
 * properties in declaration order.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.model.cpp.SmartString

/**
 * The base constructor receives exactly the six overridden values, so the base class and this
 * subclass read the same data.
 */
data class TripDetailsBikeshareOriginLeg(
    override val itemType: TripDetailsListItemType,
    override val backgroundColor: Colors?,
    override val ambientColors: java.util.ArrayList<Colors>,
    override val itemId: Long,
    override val collapsibleGroupId: Long?,
    override val collapsibleGroupCollapsed: Boolean,
    val shadowColor: Colors,
    val pathType: RoutePathType,
    val pathStopImage: CompositeImage?,
    val pathStartColor: Colors,
    val pathEndColor: Colors,
    val serviceName: ServiceName,
    val headsign: Label,
    val fareButton: RichTextButton?,
    val time: SmartString,
    val subtitle: SmartString?,
    val unlockButton: ImageTextImageButton?,
    val accessibility: Accessibility
) : TripDetailsListItem(itemType, backgroundColor, ambientColors, itemId, collapsibleGroupId, collapsibleGroupCollapsed) {

    // Seeded with 17 * 31 and folded field by field in declaration order
    override fun hashCode(): Int {
        // 527 is 17 * 31, so the seed is already multiplied in: an itemType hashing to 3 gives (3
        // + 527) * 31 = 16430.
        var result = (itemType.hashCode() + 527) * 31
        // A null backgroundColor adds 0, so it hashes the same as a Colors whose hashCode is 0;
        // every nullable property below is folded the same way.
        result = (result + (backgroundColor?.hashCode() ?: 0)) * 31
        result = (ambientColors.hashCode() + result) * 31
        result = (itemId.hashCode() + result) * 31
        result = (result + (collapsibleGroupId?.hashCode() ?: 0)) * 31
        result = (collapsibleGroupCollapsed.hashCode() + result) * 31
        // Int arithmetic wraps on overflow, so repeated multiplying by 31 across the 18 properties
        // still yields a valid hash.
        result = (shadowColor.hashCode() + result) * 31
        result = (pathType.hashCode() + result) * 31
        result = (result + (pathStopImage?.hashCode() ?: 0)) * 31
        result = (pathStartColor.hashCode() + result) * 31
        result = (pathEndColor.hashCode() + result) * 31
        result = (serviceName.hashCode() + result) * 31
        result = (headsign.hashCode() + result) * 31
        result = (result + (fareButton?.hashCode() ?: 0)) * 31
        result = (time.hashCode() + result) * 31
        result = (result + (subtitle?.hashCode() ?: 0)) * 31
        result = (result + (unlockButton?.hashCode() ?: 0)) * 31
        // The last property is added without a final multiply.
        return accessibility.hashCode() + result
    }

    /**
     * Commas have no following space, and null properties print as "null" through string
     * concatenation.
     */
    override fun toString(): String {
        return "TripDetailsBikeshareOriginLeg {itemType=" + itemType + ",backgroundColor=" + backgroundColor +
            ",ambientColors=" + ambientColors + ",itemId=" + itemId + ",collapsibleGroupId=" + collapsibleGroupId +
            ",collapsibleGroupCollapsed=" + collapsibleGroupCollapsed + ",shadowColor=" + shadowColor +
            ",pathType=" + pathType + ",pathStopImage=" + pathStopImage + ",pathStartColor=" + pathStartColor +
            ",pathEndColor=" + pathEndColor + ",serviceName=" + serviceName + ",headsign=" + headsign +
            ",fareButton=" + fareButton + ",time=" + time + ",subtitle=" + subtitle + ",unlockButton=" +
            unlockButton + ",accessibility=" + accessibility + "}"
    }
}

/*
 * Describes a trip-details list row for choosing a rideshare product, combining a picker section,
 * a transit segment, an optional main button and accessibility data with the six shared row
 * properties it overrides from TripDetailsListItem and passes to its constructor. Equality,
 * hashing and text output are written out by hand over all ten properties, each in declaration
 * order.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

import java.util.ArrayList

data class TripDetailsRideshareSelectionLeg (
    override val itemType: TripDetailsListItemType,
    override val backgroundColor: Colors?,
    override val ambientColors: ArrayList<Colors>,
    override val itemId: Long,
    override val collapsibleGroupId: Long?,
    override val collapsibleGroupCollapsed: Boolean,
    val productPicker: RideshareProductPickerSection,
    val segment: TripDetailsTransitSegment,
    val mainButton: ImageTextImageButton?,
    val accessibility: Accessibility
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
        // Comparing runtime classes rather than checking the base type means rows of other
        // TripDetailsListItem kinds never compare equal to this one.
        if (javaClass != other?.javaClass) return false
        other as TripDetailsRideshareSelectionLeg
        if (itemType != other.itemType) return false
        if (backgroundColor != other.backgroundColor) return false
        if (ambientColors != other.ambientColors) return false
        if (itemId != other.itemId) return false
        if (collapsibleGroupId != other.collapsibleGroupId) return false
        if (collapsibleGroupCollapsed != other.collapsibleGroupCollapsed) return false
        if (productPicker != other.productPicker) return false
        if (segment != other.segment) return false
        if (mainButton != other.mainButton) return false
        if (accessibility != other.accessibility) return false
        return true
    }

    // Seeded with 17, unlike the default data class hash
    override fun hashCode(): Int {
        // Int arithmetic wraps silently on overflow, and each step multiplies the running value by
        // 31, so reordering these lines changes every hash.
        var result = 17
        result = result * 31 + itemType.hashCode()
        // A null backgroundColor, collapsibleGroupId or mainButton adds 0, which mixes the same
        // way as a present value whose hash is 0.
        result = result * 31 + (backgroundColor?.hashCode() ?: 0)
        result = result * 31 + ambientColors.hashCode()
        result = result * 31 + itemId.hashCode()
        result = result * 31 + (collapsibleGroupId?.hashCode() ?: 0)
        result = result * 31 + collapsibleGroupCollapsed.hashCode()
        result = result * 31 + productPicker.hashCode()
        result = result * 31 + segment.hashCode()
        result = result * 31 + (mainButton?.hashCode() ?: 0)
        result = result * 31 + accessibility.hashCode()
        return result
    }

    /**
     * Commas carry no following spaces, and nested properties such as segment and productPicker
     * print through their own toString.
     */
    override fun toString(): String {
        return "TripDetailsRideshareSelectionLeg {itemType=$itemType,backgroundColor=$backgroundColor" +
            ",ambientColors=$ambientColors,itemId=$itemId,collapsibleGroupId=$collapsibleGroupId" +
            ",collapsibleGroupCollapsed=$collapsibleGroupCollapsed,productPicker=$productPicker" +
            ",segment=$segment,mainButton=$mainButton,accessibility=$accessibility}"
    }
}

/*
 * Models a component that adds a nearby route cell and a border color to the shared Component
 * fields. It overrides all of those fields and passes them straight to the Component constructor.
 * Its equals, hashCode and toString are written by hand over the same ten fields, so two instances
 * match only when every field matches. Any field added later must go into all three methods so
 * that equal objects still hash alike.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

data class NearbyLinePreviewComponent(
        override val uid: String,
        override val componentType: ComponentType,
        override val relativeWidth: ComponentRelativeWidth,
        override val maxWidth: Int?,
        override val isLoading: Boolean,
        override val isVisible: Boolean,
        override val shadowElevation: Int,
        override val accessibility: Accessibility?,
        val nearbyRouteCell: NearbyRouteCell,
        val borderColor: Colors
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility) {
    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        // Compares exact runtime classes rather than using is, so an instance of any subclass
        // never equals this one, even with identical fields.
        if (javaClass != other?.javaClass) { return false }
        other as NearbyLinePreviewComponent
        if (uid != other.uid) { return false }
        if (componentType != other.componentType) { return false }
        if (relativeWidth != other.relativeWidth) { return false }
        if (maxWidth != other.maxWidth) { return false }
        if (isLoading != other.isLoading) { return false }
        if (isVisible != other.isVisible) { return false }
        if (shadowElevation != other.shadowElevation) { return false }
        if (accessibility != other.accessibility) { return false }
        if (nearbyRouteCell != other.nearbyRouteCell) { return false }
        if (borderColor != other.borderColor) { return false }
        return true
    }
    override fun hashCode(): Int {
        // Seeds with 17 * 31 = 527 and folds in each field by multiplying by 31. A null maxWidth
        // or accessibility adds 0, and Int overflow simply wraps.
        val tempResult = 17 * 31 + uid.hashCode()
        val tempResult1 = 31 * tempResult + componentType.hashCode()
        val tempResult2 = 31 * tempResult1 + relativeWidth.hashCode()
        val tempResult3 = 31 * tempResult2 + maxWidth.hashCode()
        val tempResult4 = 31 * tempResult3 + isLoading.hashCode()
        val tempResult5 = 31 * tempResult4 + isVisible.hashCode()
        val tempResult6 = 31 * tempResult5 + shadowElevation.hashCode()
        val tempResult7 = 31 * tempResult6 + accessibility.hashCode()
        val tempResult8 = 31 * tempResult7 + nearbyRouteCell.hashCode()
        val result = 31 * tempResult8 + borderColor.hashCode()
        return result
    }
    override fun toString(): String {
        // Produces text such as NearbyLinePreviewComponent {uid=...,maxWidth=null,...}, with
        // commas and no spaces between fields; null values print as null.
        return StringBuilder("NearbyLinePreviewComponent")
        .append(" {")
        .append("uid=").append(uid)
        .append(",componentType=").append(componentType)
        .append(",relativeWidth=").append(relativeWidth)
        .append(",maxWidth=").append(maxWidth)
        .append(",isLoading=").append(isLoading)
        .append(",isVisible=").append(isVisible)
        .append(",shadowElevation=").append(shadowElevation)
        .append(",accessibility=").append(accessibility)
        .append(",nearbyRouteCell=").append(nearbyRouteCell)
        .append(",borderColor=").append(borderColor)
        .append("}")
        .toString()
    }
}

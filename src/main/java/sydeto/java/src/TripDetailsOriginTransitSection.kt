/*
 * Describes the origin section of a transit leg in trip details: the five section fields passed to
 * TripDetailsTransitSection plus an optional vehicle image, subtitle and stop list item. The
 * hand-written equals, hashCode and toString each cover the same eight fields in the same order,
 * which keeps equal sections hashing to the same value.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel

data class TripDetailsOriginTransitSection(
    override val type: TripDetailsTransitSectionType,
    override val pathType: RoutePathType,
    override val textColor: Colors,
    override val routeServiceName: TripDetailsTransitRouteServiceName?,
    override val accessibility: Accessibility?,
    val vehicleImage: ImageViewModel?,
    val subtitle: Label?,
    val listItem: TripDetailsTransitListStop?,
) : TripDetailsTransitSection(type, pathType, textColor, routeServiceName, accessibility) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another TripDetailsOriginTransitSection can match; any other section class with the
        // same inherited values still compares unequal.
        if (TripDetailsOriginTransitSection::class.java != other?.javaClass) return false
        other as TripDetailsOriginTransitSection
        if (type != other.type) return false
        if (pathType != other.pathType) return false
        if (textColor != other.textColor) return false
        if (routeServiceName != other.routeServiceName) return false
        if (accessibility != other.accessibility) return false
        if (vehicleImage != other.vehicleImage) return false
        if (subtitle != other.subtitle) return false
        if (listItem != other.listItem) return false
        return true
    }

    override fun hashCode(): Int {
        // Each of the five nullable fields adds 0 when null, so two sections whose eight fields
        // are all equal, nulls included, get the same hash.
        var result = 17
        result = 31 * result + type.hashCode()
        result = 31 * result + pathType.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + (routeServiceName?.hashCode() ?: 0)
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + (vehicleImage?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (listItem?.hashCode() ?: 0)
        return result
    }

    /**
     * String concatenation turns a null field into the word null, so the output shows which
     * optional parts are absent.
     */
    override fun toString(): String =
        "TripDetailsOriginTransitSection {type=" + type + ",pathType=" + pathType + ",textColor=" + textColor +
            ",routeServiceName=" + routeServiceName + ",accessibility=" + accessibility + ",vehicleImage=" +
            vehicleImage + ",subtitle=" + subtitle + ",listItem=" + listItem + "}"
}

/*
 * Groups a collapsed run of transit stops under one label, with the route path style and optional
 * accessibility data, and hashes and prints all four properties in declaration order.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.SmartString

data class TripDetailsCollapsedTransitListItem(
    val listLabel: SmartString,
    val routePath: RoutePathType,
    val listItems: java.util.ArrayList<TripDetailsTransitListStop>,
    val accessibility: Accessibility?
) {
    // Seeded with 17 * 31 and folded field by field in declaration order
    override fun hashCode(): Int {
        // With listLabel hashing to 1, this gives (1 + 527) * 31 = 16368.
        var result = (listLabel.hashCode() + 527) * 31
        result = (routePath.hashCode() + result) * 31
        // The list's hash depends on the order of its stops, so the same stops in another order
        // usually hash differently.
        result = (listItems.hashCode() + result) * 31
        // A null accessibility adds 0, and no multiply follows the last property.
        return result + (accessibility?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TripDetailsCollapsedTransitListItem {listLabel=" + listLabel + ",routePath=" + routePath +
            ",listItems=" + listItems + ",accessibility=" + accessibility + "}"
    }
}

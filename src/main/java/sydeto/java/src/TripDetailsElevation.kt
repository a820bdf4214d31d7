/*
 * Pairs an elevation title with an optional path elevation graph and accessibility data, and
 * hashes and prints them in declaration order.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.SmartString

data class TripDetailsElevation(
    val title: SmartString,
    val graph: PathElevationGraph?,
    val accessibility: Accessibility
) {
    // Seeded with 17 * 31 and folded field by field in declaration order
    override fun hashCode(): Int {
        var result = (title.hashCode() + 527) * 31
        // A missing graph adds 0, so a title-only elevation still hashes from its title and its
        // accessibility.
        result = (result + (graph?.hashCode() ?: 0)) * 31
        // If title and graph both hash to 0, the result is 527 * 31 * 31 +
        // accessibility.hashCode().
        return accessibility.hashCode() + result
    }

    override fun toString(): String {
        return "TripDetailsElevation {title=" + title + ",graph=" + graph + ",accessibility=" + accessibility + "}"
    }
}

/*
 * Carries one route dashboard details sheet, turning its raw rating and graph-type numbers into a
 * nullable rating and a GraphType.
 */
package com.calvalio.droid.shared.model.cpp.route_dashboard_details

import com.calvalio.droid.shared.model.cpp.Colors

class RouteDashboardDetailsSheet(
    val emoji: String?,
    val title: String,
    val subtitle: String?,
    _starRating: Double,
    _graphType: Int,
    val repartition: Array<GraphRepartition>,
    val graphBarsBackgroundColor: Colors,
    val graphSubtitle: String,
    val graphAccessibilityLabel: String
) {
    // A negative rating means no rating is available
    val starRating: Double? = _starRating.takeIf { it >= 0 }
    /**
     * 0 gives SPLIT_BARS and 1 gives STACKED_BAR; any other value throws.
     */
    val graphType: GraphType = GraphType.entries[_graphType]
    enum class GraphType { SPLIT_BARS, STACKED_BAR }
}

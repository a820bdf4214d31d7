package com.calvalio.droid.shared.model.cpp.route_dashboard_details

import com.calvalio.droid.shared.model.cpp.Colors

/** One share of the route dashboard's graph: its part of the whole (0 to 1) and its bar colour. */
data class GraphRepartition(
    val ratio: Double,
    val color: Colors
)

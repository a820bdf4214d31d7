package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/** A section of a transit segment of a trip, drawn along its part of the route path. */
abstract class TripDetailsTransitSection(
    open val type: TripDetailsTransitSectionType,
    open val pathType: RoutePathType,
    open val textColor: Colors,
    open val routeServiceName: TripDetailsTransitRouteServiceName?,
    open val accessibility: Accessibility?,
)

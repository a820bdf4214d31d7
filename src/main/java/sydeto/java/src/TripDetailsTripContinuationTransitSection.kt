package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/**
 * The section heading a segment that continues the same vehicle's trip: its label, the image of
 * the transition and the background colour of the path where the trip continues.
 */
data class TripDetailsTripContinuationTransitSection(
    override val type: TripDetailsTransitSectionType,
    override val pathType: RoutePathType,
    override val textColor: Colors,
    override val routeServiceName: TripDetailsTransitRouteServiceName?,
    override val accessibility: Accessibility?,
    val label: String,
    val transitionImage: CompositeImage,
    val pathContinuationBackgroundColor: Colors,
) : TripDetailsTransitSection(type, pathType, textColor, routeServiceName, accessibility)

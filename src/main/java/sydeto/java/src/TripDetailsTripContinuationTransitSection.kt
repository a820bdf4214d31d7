package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/**
 * The section of a transit leg where the trip continues on the same vehicle under another route:
 * its label, the colour of the path behind it and the image drawn on the path at the change. The
 * first five fields belong to TripDetailsTransitSection.
 */
data class TripDetailsTripContinuationTransitSection(
    override val type: TripDetailsTransitSectionType,
    override val pathType: RoutePathType,
    override val textColor: Colors,
    override val routeServiceName: TripDetailsTransitRouteServiceName?,
    override val accessibility: Accessibility?,
    val label: String,
    val pathContinuationBackgroundColor: Colors,
    val transitionImage: CompositeImage,
) : TripDetailsTransitSection(type, pathType, textColor, routeServiceName, accessibility)

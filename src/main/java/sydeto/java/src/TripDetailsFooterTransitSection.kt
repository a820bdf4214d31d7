package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/**
 * The footer section of a trip's transit leg: one list item along the leg's route path. The first
 * five fields belong to TripDetailsTransitSection.
 */
data class TripDetailsFooterTransitSection(
    override val type: TripDetailsTransitSectionType,
    override val pathType: RoutePathType,
    override val textColor: Colors,
    override val routeServiceName: TripDetailsTransitRouteServiceName?,
    override val accessibility: Accessibility?,
    val listItem: TripDetailsTransitListItem,
) : TripDetailsTransitSection(type, pathType, textColor, routeServiceName, accessibility)

package sydeto.java.src

/** The footer section of a trip's transit leg: one list item along the leg's route path. */
data class TripDetailsFooterTransitSection(
    val listItem: TripDetailsTransitListItem,
    val pathType: RoutePathType,
)

package sydeto.java.src

/**
 * Where a cell stands in the trip planner results: its display type, its section and its place in
 * that section.
 */
data class TripPlannerResultsId(
    val displayType: Int,
    val sectionIndex: Int,
    val itemIndex: Int,
)

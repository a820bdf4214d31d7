package sydeto.java.src

/**
 * The trip planner's results: the cells in order, the time grid if any, whether the refresh
 * button spins, the horizontal scroll position in dp, which side the cells align to, and the
 * menu over them if any.
 */
data class TripPlannerResults(
    val tripPlannerCells: ArrayList<TripPlannerCell>,
    val grid: Grid?,
    val refreshButtonAnimationState: AnimationState,
    val scrollXPosition: Float,
    val alignment: TripPlannerResultsAlignment,
    val tripPlannerMenu: TripPlannerMenu?,
)

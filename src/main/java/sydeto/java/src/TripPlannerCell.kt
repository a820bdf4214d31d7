package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * A cell of the trip planner results: its kind, separator, loading state, tap action and the id
 * that places it among the results. Each kind of cell adds its own content.
 */
abstract class TripPlannerCell(
    open val type: TripPlannerCellType,
    open val separatorState: VisibilityState,
    open val loadingState: LoadingState,
    open val action: UserAction?,
    open val identifier: TripPlannerResultsId,
)

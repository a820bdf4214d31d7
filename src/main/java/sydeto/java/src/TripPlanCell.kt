package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * A trip plan in the trip planner results: its departure and arrival texts, accessibility, timebar,
 * tags, the buttons that scroll to the trip, and the opacity it is drawn with.
 */
data class TripPlanCell(
    override val type: TripPlannerCellType,
    override val separatorState: VisibilityState,
    override val loadingState: LoadingState,
    override val action: UserAction?,
    override val identifier: TripPlannerResultsId,
    val leftText: SmartString,
    val rightText: SmartString,
    val accessibility: Accessibility?,
    val timebar: Timebar,
    val tagList: TagList?,
    val leftButton: Button?,
    val rightButton: Button?,
    val opacity: Float,
) : TripPlannerCell(type, separatorState, loadingState, action, identifier)

package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * A notice among the trip planner results: a title over a message in textColor, an optional image
 * before them and one after them, on its own background colour and effect.
 */
data class NoticeCell(
    override val type: TripPlannerCellType,
    override val separatorState: VisibilityState,
    override val loadingState: LoadingState,
    override val action: UserAction?,
    override val identifier: TripPlannerResultsId,
    val title: String,
    val message: String,
    val textColor: Colors,
    val leftImage: ImageViewModel?,
    val rightImage: ImageViewModel?,
    val backgroundColor: Colors,
    val backgroundEffect: BackgroundEffect,
) : TripPlannerCell(type, separatorState, loadingState, action, identifier)

package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.BoardingLocationCar
import com.calvalio.droid.shared.model.cpp.UserAction

/** The dashboard card that shows where to board: the cars of the train, in order. */
data class BoardingLocationsDashboardCard(
    override val type: DashboardItemType,
    override val accessibility: Accessibility?,
    override val action: UserAction?,
    override val background: Background,
    val cars: ArrayList<BoardingLocationCar>,
) : DashboardCard(type, accessibility, action, background)

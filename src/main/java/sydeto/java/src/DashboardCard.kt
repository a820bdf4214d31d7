package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction

/** A card of the dashboard: what every kind of card has. */
abstract class DashboardCard(
    open val type: DashboardItemType,
    open val accessibility: Accessibility?,
    open val action: UserAction?,
    open val background: Background,
)

package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * One month's bar of the trip history graph: its height as a share of the tallest bar (none while
 * unknown), its drawn background, the tooltip shown over it, the label under it and the action a
 * tap sends.
 */
data class TripHistoryBar(
    val identifier: String,
    val normalizedValue: Float?,
    val background: Background,
    val tooltipLabel: Label?,
    val xAxisLabel: SmartLabel,
    val tapAction: UserAction?,
    val accessibility: Accessibility?,
)

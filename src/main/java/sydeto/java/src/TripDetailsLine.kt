package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/** The line drawn beside a trip details item: its kind, colour, optional protection colour and how each end looks. */
data class TripDetailsLine(
    val type: TripDetailsLineType,
    val color: Colors,
    val protectionColor: Colors?,
    val lineStartType: TripDetailsLineEnding,
    val lineEndType: TripDetailsLineEnding,
)

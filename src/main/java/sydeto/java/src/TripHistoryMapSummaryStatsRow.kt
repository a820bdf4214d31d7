package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/** The row of trip-history stats over the map summary, drawn on a glowing card of its color. */
data class TripHistoryMapSummaryStatsRow(
    val backgroundColor: Colors,
)

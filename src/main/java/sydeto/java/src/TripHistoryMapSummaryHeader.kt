package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/** An end-of-ride card header showing the trip history map summary. */
data class TripHistoryMapSummaryHeader(
    override val category: EndOfRideCardHeaderCategory,
    override val backgroundColor: Colors?,
    val mapSummary: TripHistorySummaryMapComponent
): EndOfRideCardHeader(category = category, backgroundColor = backgroundColor)

package sydeto.java.src

/** The trip summary details module's model: the map summary of the trip (its map content and stats). */
data class TripSummaryDetails(
    val mapSummary: TripHistorySummaryMapComponent,
)

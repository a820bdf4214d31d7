package sydeto.java.src

/**
 * The error a trip history summary map shows in place of its map; TripHistoryMapErrors draws it.
 */
class TripHistorySummaryMapError

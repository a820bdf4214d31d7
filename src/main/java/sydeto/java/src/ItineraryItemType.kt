package sydeto.java.src

/** The kind of a row in an itinerary list. */
enum class ItineraryItemType {
    Stop,
    TripContinuation,
}

package sydeto.java.src

/** The service alert level of a stop in an itinerary list. */
enum class ItineraryItemServiceAlertLevel {
    None,
    Warning,
    Severe,
}

package sydeto.java.src

/** The kind of section that heads a transit segment of a trip. */
enum class TripDetailsTransitSectionType {
    Origin,
    TripContinuation,
}

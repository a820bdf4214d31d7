package sydeto.java.src

/** An item of a trip-details transit list: a stop, or a button. */
abstract class TripDetailsTransitListItem(open val accessibility: Accessibility?)

package sydeto.java.src

/**
 * State of the debug ETA cards screen, as DebugETACardsScreen receives it from its view model.
 */
class DebugETACards

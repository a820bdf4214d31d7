package sydeto.java.src

/**
 * The summary card of a trip in GO: its big instruction cards (each tied to an itinerary item by
 * associatedItemId), and the optional elevation graph, timebar with its steps, timing details and
 * end button, laid out within padding.
 */
data class GOSummaryCard(
    val bigInstructionsCards: ArrayList<TripDetailsInstructionCardItem>,
    val elevationGraph: PathElevationGraph?,
    val timebar: Timebar?,
    val steps: ArrayList<Any>,
    val timingDetails: GOSummaryCardTimingDetails?,
    val endGoButton: TextButton?,
    val padding: Padding,
)

package sydeto.java.src

/** The arrival time and the time remaining that a GO summary card shows. */
data class GOSummaryCardTimingDetails(val arrivalTime: Label, val remainingTime: Label)

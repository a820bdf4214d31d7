package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/** The statistics line of a trip's summary card; with a background color it is shown as a pill. */
data class TripDetailsSummaryStatistics(val title: Label, val backgroundColor: Colors?)

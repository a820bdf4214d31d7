package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString

/**
 * The summary card at the top of a trip's details: its title and subtitles, the statistics and total
 * distance, the elevation (with its graph) and the timebar (within its own padding when it has one),
 * on a background color within padding.
 */
data class TripDetailsSummaryCard(
    val title: SmartString,
    val subtitle: SmartString,
    val secondarySubtitle: Label?,
    val statistics: TripDetailsSummaryStatistics?,
    val totalDistance: SmartLabel?,
    val elevation: TripDetailsElevation?,
    val timebar: Timebar?,
    val timebarPadding: Padding?,
    val accessibility: Accessibility?,
    val backgroundColor: Colors,
    val padding: Padding,
)

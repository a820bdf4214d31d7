package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/**
 * One vehicle's part of a transit leg: its heading section, the stops folded between, and an
 * optional footer, on the path's background color.
 */
data class TripDetailsTransitSegment(
    val headerSection: TripDetailsTransitSection,
    val collapsedListItems: TripDetailsCollapsedTransitListItem?,
    val footerSection: TripDetailsTransitSection?,
    val pathBackgroundColor: Colors,
)

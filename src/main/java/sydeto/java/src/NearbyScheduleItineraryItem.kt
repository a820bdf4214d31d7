package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.SmartString

/** One itinerary of a nearby page with several headsigns: its headsign and its next departure. */
data class NearbyScheduleItineraryItem(
    val headsign: SmartString,
    val scheduleItemView: NearbyScheduleItemView,
)

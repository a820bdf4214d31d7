package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

/** A rideshare product in a nearby cell: its logo, its next pickup time and the button to request it. */
data class NearbyRideshareProductCell(
    val logo: ImageViewModel?,
    val scheduleItemView: NearbyScheduleItemView?,
    val requestRideButton: TextButton?,
)

package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

/**
 * One departure time of a nearby cell: the time, an optional indicator over it (such as "min"),
 * the real-time and no-service marks, its alert and accessibility images, and whether it is the
 * last departure of the day.
 */
data class NearbyScheduleItemView(
    val time: Label,
    val timeIndicator: Label?,
    val realTimeVisibility: VisibilityState,
    val noServiceVisibility: VisibilityState,
    val alertImage: ImageViewModel?,
    val accessibilityImage: ImageViewModel?,
    val isLastDeparture: Boolean,
    val alpha: Float,
)

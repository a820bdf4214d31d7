package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel

/**
 * One step of a walk through a station's pathways in the trip details: its icon, a title and an
 * optional subtitle on a card whose background falls back to the surface colour when null.
 */
data class TripDetailsWalkPathwaySegment(
    val icon: ImageViewModel,
    val title: SmartLabel,
    val subtitle: Label?,
    val backgroundColor: Colors?,
    val accessibility: Accessibility?,
)

package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.SmartString

/** A stop of the trip-details transit list; a stop without a label shows no row. */
data class TripDetailsTransitListStop(
    val stopNameLabel: SmartString?,
    override val stopImage: CompositeImage,
    override val etaLabel: SmartString?,
    override val accessibility: Accessibility?,
) : TripDetailsTransitListItem(stopImage, etaLabel, accessibility)

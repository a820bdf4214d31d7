package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.SmartString

/**
 * An item of a trip-details transit list: a stop, or a button. Either kind is drawn beside its stop
 * image on the route path, with an optional ETA label after it.
 */
abstract class TripDetailsTransitListItem(
    open val stopImage: CompositeImage,
    open val etaLabel: SmartString?,
    open val accessibility: Accessibility?,
)

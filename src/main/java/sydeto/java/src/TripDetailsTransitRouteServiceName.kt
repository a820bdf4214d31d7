package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.model.cpp.SmartString

/** The route badge and the head sign shown on a transit section; either may be missing. */
data class TripDetailsTransitRouteServiceName(
    val routeName: ServiceName?,
    val headSign: SmartString?,
)

package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString

/** A page of a route cell for one direction: the stop it departs from and the service's badges. */
abstract class NearbyRouteDirectionPage(
    override val pageType: NearbyPageType,
    override val pageIndicatorImageName: String?,
    override val accessibility: Accessibility?,
    open val stopName: SmartString,
    open val serviceNameBadges: ArrayList<ImageViewModel>,
) : NearbyPage(pageType, pageIndicatorImageName, accessibility)

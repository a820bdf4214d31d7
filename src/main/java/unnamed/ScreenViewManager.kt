package unnamed

/** What a screen's host hands it to bind: the controller of the map under it, if there is one. */
class ScreenViewManager(@JvmField val mapController: NearbyMapController?)

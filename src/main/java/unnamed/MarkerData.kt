package unnamed

/** A marker on the map and the data it stands for. */
class MarkerData(val data: Any?)

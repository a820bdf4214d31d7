package unnamed

/** An event a map view reports to its listener: its type and the camera position then. */
open class MapEvent(@JvmField val type: Int, @JvmField val latitude: Double, @JvmField val longitude: Double, @JvmField val zoom: Float)

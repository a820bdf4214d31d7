package unnamed

/** The event of an image picked from the device, at [path]. */
class ImagePicked(@JvmField val path: String)

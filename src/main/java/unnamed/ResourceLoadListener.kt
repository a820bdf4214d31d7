package unnamed

/** Told of a resource once it is loaded. */
class ResourceLoadListener(@JvmField val onLoaded: (ResourceHandle) -> Unit)

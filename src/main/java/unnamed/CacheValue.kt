package unnamed

/** Keeps the value cached under a key. */
class CacheValue(@JvmField val value: Any?)

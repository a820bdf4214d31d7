package unnamed

/** Values in use by key, and the keys whose values were released. */
class KeyedCache {
    @JvmField val active: MutableMap<Any?, Any?> = LinkedHashMap()
    @JvmField val released: MutableSet<Any?> = LinkedHashSet()
}

package unnamed

/**
 * A node kept in NodeTracking's registry from its registration (MappingFunction kind 1) until it is released
 * (MappingFunction kind 2).
 */
open class TrackedNode {
    /** Takes the node out of the registry. */
    fun release() {
        NodeTracking.nodes.remove(this)
    }
}

/** The nodes registered and not yet released. */
object NodeTracking {
    @JvmField
    val nodes: MutableSet<TrackedNode> = LinkedHashSet()

    @JvmStatic
    fun register(node: TrackedNode) {
        nodes.add(node)
    }
}

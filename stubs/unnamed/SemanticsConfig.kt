// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under the name the re-homed
// code in `unnamed` uses: the properties set on a node, and whether the node merges or clears
// the semantics of its descendants.
package unnamed

class SemanticsConfig : EventHandler {
    @JvmField val props: androidx.collection.MutableScatterMap<InfoTag<*>, Any?> = androidx.collection.MutableScatterMap()
    @JvmField var mergeDescendants: Boolean = false
    @JvmField var clearAndSetSemantics: Boolean = false

    var isMergingSemantics: Boolean
        get() = mergeDescendants
        set(value) { mergeDescendants = value }

    var isClearingSemantics: Boolean
        get() = clearAndSetSemantics
        set(value) { clearAndSetSemantics = value }

    operator fun set(key: InfoTag<*>, value: Any?) {
        props[key] = value
    }

    override fun handle(tag: InfoTag<*>, pick2: Any?) {
        set(tag, pick2)
    }

    fun copy(): SemanticsConfig {
        val copy = SemanticsConfig()
        copy.props.putAll(props)
        copy.mergeDescendants = mergeDescendants
        copy.clearAndSetSemantics = clearAndSetSemantics
        return copy
    }

    /** Adds the child's properties; a property this configuration already has is kept. */
    fun mergeChild(child: SemanticsConfig) {
        child.props.forEach { key, value ->
            if (!props.containsKey(key)) props[key] = value
        }
    }
}

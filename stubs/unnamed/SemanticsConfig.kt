// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under the name the re-homed
// code in `unnamed` uses: the properties set on a node, and whether the node merges or clears
// the semantics of its descendants.
package unnamed

class SemanticsConfig : EventHandler {
    @JvmField val values: MutableMap<InfoTag<*>, Any?> = LinkedHashMap()
    @JvmField var mergeDescendants: Boolean = false
    @JvmField var clearAndSetSemantics: Boolean = false

    var isMergingSemantics: Boolean
        get() = mergeDescendants
        set(value) { mergeDescendants = value }

    var isClearingSemantics: Boolean
        get() = clearAndSetSemantics
        set(value) { clearAndSetSemantics = value }

    operator fun set(key: InfoTag<*>, value: Any?) {
        values[key] = value
    }

    override fun handle(tag: InfoTag<*>, pick2: Any?) {
        set(tag, pick2)
    }

    fun copy(): SemanticsConfig {
        val copy = SemanticsConfig()
        copy.values.putAll(values)
        copy.mergeDescendants = mergeDescendants
        copy.clearAndSetSemantics = clearAndSetSemantics
        return copy
    }

    /** Adds the child's properties; a property this configuration already has is kept. */
    fun mergeChild(child: SemanticsConfig) {
        for ((key, value) in child.values) {
            if (!values.containsKey(key)) values[key] = value
        }
    }
}

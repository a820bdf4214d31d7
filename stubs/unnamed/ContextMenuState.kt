// Stand-in for Compose foundation's TextContextMenuData: the components of a text context menu; NONE is
// the empty data a detached node gives.
package unnamed

class ContextMenuState(@JvmField val components: List<Any?>) {
    companion object {
        @JvmField
        val NONE = ContextMenuState(emptyList())
    }
}

// Stand-in for camera2-pipe's graph listener registry under its obfuscated name a: v holds the graph's
// nodes, d removes one. No camera runs here.
package androidx.camera.camera2.pipe.graph

open class a {
    @JvmField
    val v: Nodes = Nodes()

    class Nodes {
        @JvmField
        val nodes: MutableSet<Any?> = LinkedHashSet()

        fun d(node: Any?) {
            nodes.remove(node)
        }
    }
}

// Stand-in for the Compose modifier node that AnimatorItemElement creates, under the name the re-homed
// code in `unnamed` gives it: it keeps the element's spec, its update callback and its flags.
// NodeInvalidation stands in for the node's invalidateDraw: nothing is drawn, so it does nothing.
package unnamed

class AnimatorItemNode : Modifier3.Node() {
    @JvmField var spec: Any? = null
    @JvmField var invalidated: Boolean = false
    @JvmField var animating: Boolean = false
    @JvmField var onUpdate: (Any?) -> Any? = {}
}

object NodeInvalidation {
    @JvmStatic
    fun invalidate(node: Modifier3.Node) {}
}

// Stand-in for the Compose modifier node that AnimatorItemElement creates, under the name the re-homed
// code in `unnamed` gives it: it keeps the element's spec, its update callback and its flags; a
// traversal reaches it as a ChildHost (TraversableNode), as MultiCaseFunction2 and ToggleAutofillHandler do.
// NodeInvalidation stands in for the node's invalidateDraw: nothing is drawn, so it does nothing.
package unnamed

class AnimatorItemNode : Modifier3.Node(), ChildHost {
    /** A traversal finds these nodes (ChildHost) by this key, the class's own. */
    override val traverseKey: Any get() = TraverseKey

    @JvmField var spec: Any? = null
    @JvmField var invalidated: Boolean = false
    @JvmField var animating: Boolean = false
    @JvmField var onUpdate: (Any?) -> Any? = {}

    companion object TraverseKey
}

object NodeInvalidation {
    @JvmStatic
    fun invalidate(node: Modifier3.Node) {}
}

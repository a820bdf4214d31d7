// Stand-in for androidx.compose.ui.node.LayoutNode under its obfuscated name `d`; b1 is the node
// constructor (ComposeUiNode.Constructor) that lowered code hands to createNode, z its owner. No node
// is built.
package androidx.compose.ui.node

open class d {
    /** The owner (an AndroidComposeView) the node is attached to; null while detached. */
    @JvmField
    var z: Any? = null

    companion object {
        @JvmField
        val b1: () -> d = { d() }
    }

    /** The node's density (a Density), as an embedded view's holder sets it when the density changes. */
    @JvmField
    var density: Any? = null

    /** Sets density (obfuscated setter). */
    fun d0(density: Any?) {
        this.density = density
    }

    /** The node's modifier (a Modifier3), as a layout's content sets it. */
    @JvmField
    var modifier: Any? = null

    /** Sets modifier (obfuscated setter). */
    fun h0(modifier: Any?) {
        this.modifier = modifier
    }
}

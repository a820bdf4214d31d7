// Stand-in for androidx.compose.ui.node.LayoutNode under its obfuscated name `d`; b1 is the node
// constructor (ComposeUiNode.Constructor) that lowered code hands to createNode, z its owner. No node
// is built.
package androidx.compose.ui.node

open class d() {
    /** LayoutNode(isVirtual, semanticsId) with its defaults mask, the lowered LayoutNode(): a plain node. */
    constructor(defaults: Int) : this()

    /** The node's children as a list over its child vector (children, obfuscated o); no node is built, so it stays empty. */
    private val childVector = unnamed.ArrayBackedList(arrayOfNulls(16), 0)

    fun o(): List<Any?> = childVector.asList()

    /** The owner (an AndroidComposeView) the node is attached to; null while detached. */
    @JvmField
    var z: Any? = null

    /** Whether the node is deactivated, kept for reuse (Z0). */
    @JvmField
    var Z0: Boolean = false

    /** Whether the node waits to be measured again (p). */
    @JvmField
    var p: Boolean = false

    /**
     * The node's cached index into its owner's rect list (g), which the autofill structure reads its
     * bounds from; RectList's NotFound (-4) while it has none, as here, where no rects are kept.
     */
    @JvmField
    var g: Int = -4

    companion object {
        @JvmField
        val b1: () -> d = { d() }

        /** requestLookaheadRemeasure with its defaults mask: nothing is measured here. */
        @JvmStatic
        fun W(node: d, forceRequest: Boolean, defaults: Int) {}

        /** requestRemeasure with its defaults mask: nothing is measured here. */
        @JvmStatic
        fun Y(node: d, forceRequest: Boolean, defaults: Int) {}

        private val lastSemanticsId = java.util.concurrent.atomic.AtomicInteger()
    }

    /** The node's semantics id (obfuscated field): unique among the nodes made. */
    @JvmField
    val b: Int = lastSemanticsId.incrementAndGet()

    /** The view holder of an Android view the node hosts (unnamed.InteropViewHolder); null for other nodes. */
    @JvmField
    var interopViewFactoryHolder: Any? = null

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

    /** The node's measure policy (a MeasurePolicy), as a layout's content sets it. */
    @JvmField
    var measurePolicy: Any? = null

    /** Sets measurePolicy (obfuscated setter). */
    fun c0(measurePolicy: Any?) {
        this.measurePolicy = measurePolicy
    }

    /** The composition locals (a CompositionLocalMap) the node was composed with. */
    @JvmField
    var compositionLocalMap: Any? = null

    /** Sets compositionLocalMap (obfuscated setter). */
    fun g0(map: Any?) {
        this.compositionLocalMap = map
    }

    /** The state the node's update (ComposeLambda2 kind 0) sets on it. */
    @JvmField
    var nodeState: unnamed.NodeState? = null

    /** Sets nodeState (obfuscated setter). */
    fun i0(state: unnamed.NodeState?) {
        this.nodeState = state
    }

    /** canMultiMeasure (obfuscated field), as a multi-measure layout's node init sets it; nothing is measured. */
    @JvmField
    var N0: Boolean = false

    /** The node's layout direction (obfuscated field). */
    @JvmField
    var I0: androidx.compose.ui.unit.LayoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr

    /** The parent node (obfuscated getter); null for a root. Nodes are not nested here. */
    fun v(): d? = null

    /** The modifier nodes of this node (obfuscated field): g is the head of the chain, e its outer coordinator. */
    @JvmField
    val O0: NodeChain = NodeChain()

    /** The chain of modifier nodes of a layout node: g is its head, null when empty. */
    class NodeChain {
        @JvmField
        var g: Any? = null

        /** The outer coordinator of the chain (obfuscated field). */
        @JvmField
        var e: Any? = h()
    }

    /** Invalidates measurement (obfuscated): nothing is measured here. */
    fun F() {}

    /** Invalidates the layer (obfuscated): nothing is drawn here. */
    fun E() {}

    /** Invalidates layout (obfuscated): nothing is laid out here. */
    fun D() {}

    /** The node's children (foldedChildren, obfuscated getter); nodes are not nested here, so it stays empty. */
    fun p(): unnamed.LayoutOwnerBox = children

    private val children = unnamed.LayoutOwnerBox()

    /** The lookahead root (obfuscated field); null, as no lookahead runs here. */
    @JvmField
    var r: d? = null

    /** Whether a measure is pending (obfuscated getter): nothing is measured here, so none is. */
    fun r(): Boolean = false

    /** The layout delegate (obfuscated field); its e tells whether a lookahead measure is pending. */
    @JvmField
    val P0: LayoutDelegate = LayoutDelegate()

    /** The node's collapsed semantics (obfuscated getter): none here, as no semantics are collected. */
    fun x(): unnamed.SemanticsConfig? = null
}

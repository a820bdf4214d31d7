// Stand-in for Compose ui's graphics-layer node under its obfuscated name h: h1 the shared scope a
// layer block writes its shape and clip to, T0/W0 the shape and clip last applied, V0 the outline's
// bounds, U0 those bounds rounded out, X0 whether the block ran once, M the owner invalidated on a
// change. Nothing is drawn.
package androidx.compose.ui.node

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import unnamed.Bounds

open class h {
    @JvmField
    var T0: Shape = RectangleShape

    @JvmField
    var W0: Boolean = false

    @JvmField
    var V0: Bounds? = null

    @JvmField
    var U0: Bounds = Bounds.ZERO

    @JvmField
    var X0: Boolean = false

    @JvmField
    val M: LayerOwner = LayerOwner()

    /** The node that owns a layer: G invalidates it, counted in [invalidations]. */
    class LayerOwner : unnamed.OwnedNode {
        @JvmField
        var invalidations: Int = 0

        /** The view that owns the node once it is attached. */
        override var owner: Any? = null

        /** Whether the node is attached (has an owner). */
        fun J(): Boolean = owner != null

        fun G() {
            invalidations++
        }
    }

    /** What a layer block sets: its shape and clip, read with the layer's size, direction and density. */
    class LayerBlockScope {
        @JvmField
        var shape: Shape = RectangleShape

        @JvmField
        var clip: Boolean = false

        @JvmField
        var size: androidx.compose.ui.geometry.Size = androidx.compose.ui.geometry.Size(0f, 0f)

        @JvmField
        var layoutDirection: androidx.compose.ui.unit.LayoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr

        @JvmField
        var density: androidx.compose.ui.unit.Density = androidx.compose.ui.unit.Density(1f, 1f)

        @JvmField
        var outline: Outline? = null
    }

    companion object {
        @JvmField
        val h1 = LayerBlockScope()

        /** Run when a state a layer block read changes: the node's owner is invalidated. */
        @JvmField
        val g1: (h) -> Unit = { it.M.G() }
    }

    /** The canvas a layer block was last run for. */
    @JvmField
    var Z0: Any? = null

    /** The layer a layer block was last run for. */
    @JvmField
    var Y0: androidx.compose.ui.graphics.layer.a? = null

    /** isTransparent (obfuscated): whether the layer is drawn fully transparent; the stand-in sets no layer alpha, so never. */
    fun q1(): Boolean = false

    /** Whether the last layer draw was skipped because the node was not attached. */
    @JvmField
    var c1: Boolean = false
}

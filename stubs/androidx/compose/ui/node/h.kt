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
    class LayerOwner {
        @JvmField
        var invalidations: Int = 0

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
    }

    /** The canvas a layer block was last run for. */
    @JvmField
    var Z0: Any? = null
}

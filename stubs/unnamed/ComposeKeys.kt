// Stand-in for Compose constants that lowered code reads under one name: the ComposeUiNode
// setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier, the
// no-op setters of ComposeRuntime.kt) and the Alignment values it passes to Box, Row and inline
// images.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

object ComposeKeys {
    @JvmField val setMeasurePolicy: df4 = j97.Z
    @JvmField val setCompositionLocalMap: df4 = j97.Y
    @JvmField val setCompositeKeyHash: df4 = j97.J0
    @JvmField val setModifier: df4 = j97.Q

    /** Box's default content alignment, Alignment.TopStart. */
    @JvmField val boxAlignment: BiasAlignment = Alignment.TopStart as BiasAlignment
    @JvmField val contentAlignment: Alignment = Alignment.Center

    /** The vertical alignment of an inline image in its row: centered unless "Top" or "Bottom". */
    @JvmField val DEFAULT_FILTER: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val TOP_FILTER: Alignment.Vertical = Alignment.Top
    @JvmField val BOTTOM_FILTER: Alignment.Vertical = Alignment.Bottom

    /** The alignment of an inline image in its box, by the same parameter. */
    @JvmField val DEFAULT_ALIGNMENT: Alignment = Alignment.Center
    @JvmField val TOP_ALIGNMENT: Alignment = Alignment.TopCenter
    @JvmField val BOTTOM_ALIGNMENT: Alignment = Alignment.BottomCenter
}

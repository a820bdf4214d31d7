// Stand-in for the Compose constants that lowered layouts read under the name UiConstants: the
// ComposeUiNode setters (the no-op setters of ComposeRuntime.kt) and the Alignment values that
// lowered Box, Row and Column calls pass.
package unnamed

import androidx.compose.ui.Alignment

object UiConstants {
    @JvmField val setMeasurePolicy: df4 = j97.Z
    @JvmField val setLocals: df4 = j97.Y
    @JvmField val setLocalMap: df4 = j97.Y
    @JvmField val setCompositionLocalMap: df4 = j97.Y
    @JvmField val setCompositeKeyHash: df4 = j97.J0
    @JvmField val setModifier: df4 = j97.Q
    @JvmField val SET_MEASURE_POLICY: df4 = j97.Z
    @JvmField val SET_COMPOSITION_LOCAL_MAP: df4 = j97.Y
    @JvmField val SET_COMPOSITE_KEY_HASH: df4 = j97.J0
    @JvmField val SET_MODIFIER: df4 = j97.Q

    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    @JvmField val startAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
}

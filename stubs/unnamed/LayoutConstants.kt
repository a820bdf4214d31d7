// Stand-in for the Compose constants that lowered layouts read under the name LayoutConstants: the
// ComposeUiNode setters (the no-op setters of ComposeRuntime.kt) and the Alignment values that
// lowered Box, Row and Column calls pass.
package unnamed

import androidx.compose.ui.Alignment

open class LayoutConstants {
    companion object {
        @JvmField val setMeasurePolicy: df4 = j97.Z
        @JvmField val setLocalMap: df4 = j97.Y
        @JvmField val setCompositeKeyHash: df4 = j97.J0
        @JvmField val setModifier: df4 = j97.Q
        @JvmField val SET_MEASURE_POLICY: df4 = j97.Z
        @JvmField val SET_LOCAL_MAP: df4 = j97.Y
        @JvmField val SET_COMPOSITE_KEY_HASH: df4 = j97.J0
        @JvmField val SET_MODIFIER: df4 = j97.Q

        @JvmField val alignTopStart: Alignment = Alignment.TopStart
        @JvmField val alignCenter: Alignment = Alignment.Center
        @JvmField val alignCenterVertically: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val alignStart: Alignment.Horizontal = Alignment.Start
        @JvmField val alignEnd: Alignment.Horizontal = Alignment.End
        @JvmField val alignCenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
        @JvmField val TOP_START: Alignment = Alignment.TopStart
        @JvmField val TOP_END: Alignment = Alignment.TopEnd
        @JvmField val CENTER: Alignment = Alignment.Center
        @JvmField val TOP: Alignment.Vertical = Alignment.Top
        @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val START: Alignment.Horizontal = Alignment.Start
        @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
        /** ScheduleDrawHelper's row of typing dots, its cell column and the cell's indicator, pin and bottom gloss. */
        @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
        @JvmField val indicatorAlignment: Alignment = Alignment.TopCenter
        @JvmField val pinAlignment: Alignment = Alignment.TopEnd
        @JvmField val glossAlignment: Alignment = Alignment.BottomCenter
    }
}

/** The same setters and the column alignments under the name UiDefaults. */
object UiDefaults {
    @JvmField val setMeasurePolicy: df4 = j97.Z
    @JvmField val setLocalMap: df4 = j97.Y
    @JvmField val setKeyHash: df4 = j97.J0
    @JvmField val setModifier: df4 = j97.Q
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val end: Alignment.Horizontal = Alignment.End
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}

// Stand-in for androidx.constraintlayout.compose's Measurer (obfuscated d) as the lowered
// ConstraintLayout measure policies call it: g measures the children against the constraint set and
// gives the layout's size packed as Compose packs an IntSize. Nothing is laid out: the size is 0 x 0.
package androidx.constraintlayout.compose

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

open class d(@JvmField val density: Density) : DesignInfoProvider {
    fun g(constraints: Long, layoutDirection: LayoutDirection, constraintSet: b, measurables: List<*>, placeables: MutableMap<*, *>): Long = 0L
}

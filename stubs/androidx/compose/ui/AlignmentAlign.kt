// Stand-in for androidx.compose.ui.Alignment.Horizontal.align: the offset of an item of `size`
// within `space`, placed by the alignment's bias (mirrored in right-to-left layouts).
package androidx.compose.ui

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

fun Alignment.Horizontal.align(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
    val bias = (this as? BiasAlignment.Horizontal)?.bias ?: -1f
    val center = (space - size).toFloat() / 2f
    val resolvedBias = if (layoutDirection == LayoutDirection.Ltr) bias else -bias
    return (center * (1 + resolvedBias)).roundToInt()
}

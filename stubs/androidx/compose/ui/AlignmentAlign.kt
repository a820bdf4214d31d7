// Stand-in for androidx.compose.ui.Alignment.Vertical.align, as an addition to the Alignment stand-in:
// the offset of a child of [size] within [space], by the bias (-1 top, 0 centre, 1 bottom).
package androidx.compose.ui

import kotlin.math.roundToInt

fun Alignment.Vertical.align(size: Int, space: Int): Int {
    val bias = (this as? BiasAlignment.Vertical)?.bias ?: -1f
    return ((space - size) / 2f * (1 + bias)).roundToInt()
}

/**
 * Alignment.Horizontal.align: the offset of a child of [size] within [space], by the bias (-1 start,
 * 0 centre, 1 end), mirrored when the layout runs right to left.
 */
fun Alignment.Horizontal.align(size: Int, space: Int, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int {
    val bias = (this as? BiasAlignment.Horizontal)?.bias ?: -1f
    val resolved = if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) bias else -bias
    return ((space - size) / 2f * (1 + resolved)).roundToInt()
}
